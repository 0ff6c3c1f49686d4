/*
 * Checks that a nearby-story item view holds its five required children (a bottom view, profile
 * and story images, a circular progress view and a name text), looking them up by id in that
 * order. Before each lookup the id being sought is stored in id. When any lookup returns null,
 * control leaves the labeled block with id still naming that view, and the code after it turns the
 * id into a resource name for the exception.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.viewbinding.ViewBindings;

public final class NearbyStoryBinder implements ViewBinding {

    private final ConstraintLayout rootView;

    private NearbyStoryBinder(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Only verifies that every required child view exists; throws naming the first missing one.
    public static void bind(View rootView) {
        // Always assigned just before the matching lookup, so after the block it holds the id of
        // the first child that was not found.
        int id;
        missingId: {
            id = R.id.ViewBottom1;
            View ViewBottom1 = ViewBindings.findChildViewById(rootView, R.id.ViewBottom1);
            if (ViewBottom1 != null) {
                id = R.id.imgNearbyProfile1;
                ImageView imgNearbyProfile1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgNearbyProfile1);
                if (imgNearbyProfile1 != null) {
                    id = R.id.imgUserStory1;
                    ImageView imgUserStory1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgUserStory1);
                    if (imgUserStory1 != null) {
                        // A root that is not a ConstraintLayout fails this cast with
                        // ClassCastException, but only after the first three children were found.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        id = R.id.progressindicator_stories1;
                        CircleProgressView progressindicatorStories1 = (CircleProgressView) ViewBindings.findChildViewById(rootView, R.id.progressindicator_stories1);
                        if (progressindicatorStories1 != null) {
                            id = R.id.txtItemNearbyName1;
                            MaterialTextView txtItemNearbyName1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txtItemNearbyName1);
                            if (txtItemNearbyName1 != null) {
                                return;
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // If, for example, the story image is missing, id still holds R.id.imgUserStory1 here, and
        // its full resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
