package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import binder.BindingRoot;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import kotlin.reflect.p_2;

public final class NearbyStoryBinder implements BindingRoot {

    // Only verifies that every required child view exists; throws naming the first missing one.
    public static void bind(View rootView) {
        int id;
        // Each lookup sets id before it runs, so on failure id names the first view that was not
        // found.
        missingId: {
            id = R.ViewId.ViewBottom1;
            View ViewBottom1 = p_2.t(R.ViewId.ViewBottom1, rootView);
            if (ViewBottom1 != null) {
                id = R.ViewId.imgNearbyProfile1;
                ImageView imgNearbyProfile1 = (ImageView) p_2.t(R.ViewId.imgNearbyProfile1, rootView);
                if (imgNearbyProfile1 != null) {
                    id = R.ViewId.imgUserStory1;
                    ImageView imgUserStory1 = (ImageView) p_2.t(R.ViewId.imgUserStory1, rootView);
                    if (imgUserStory1 != null) {
                        // The cast happens only after the first three lookups succeed, so a root
                        // of another type fails after those checks rather than before.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        id = R.ViewId.progressindicator_stories1;
                        CircleProgressView progressindicatorStories1 = (CircleProgressView) p_2.t(R.ViewId.progressindicator_stories1, rootView);
                        if (progressindicatorStories1 != null) {
                            id = R.ViewId.txtItemNearbyName1;
                            MaterialTextView txtItemNearbyName1 = (MaterialTextView) p_2.t(R.ViewId.txtItemNearbyName1, rootView);
                            if (txtItemNearbyName1 != null) {
                                // Reaching here means all five required views exist; nothing is
                                // kept.
                                return;
                            }
                        }
                    }
                }
            }
            // Any failed lookup falls through to the exception below with id still holding that
            // view's id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing view rather than its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
