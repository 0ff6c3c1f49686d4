/*
 * Holds typed references to the views of a profile header row: a container, an image and four text
 * views, all passed in once through the constructor and kept final. The static inflate method
 * builds an instance from a layout resource, so callers use it rather than the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView fourthText;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ProfileHeaderBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        // The 0 tells ViewDataBinding there are no observable local fields, matching
        // LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.imageView = imageView;
        this.container = constraintLayout;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
        this.thirdText = materialTextView3;
        this.fourthText = materialTextView4;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_followers; passing null for the component uses the default
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_followers, root, attachToRoot, null);
    }
}
