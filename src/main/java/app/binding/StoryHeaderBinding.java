/*
 * Abstract base for a story thumbnail item binding. It holds final references to the item's title
 * text, image, loading view and root layout, and provides a static inflate that creates the
 * binding for the item layout through the data-binding inflater.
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
import com.i69.ui.views.InsLoadingView;

public abstract class StoryHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final InsLoadingView loadingView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The title comes first in the parameters, while the assignments follow field order; a
     * subclass must pass views in the parameter order shown.
     */
    public StoryHeaderBinding(Object _bindingComponent, View _root
            , MaterialTextView titleText
            , ImageView imageView
            , InsLoadingView loadingView
            , ConstraintLayout rootLayout
    ) {
        // Zero observable local fields, so no change listeners can be registered.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null component the binding gets no DataBindingComponent; the generic result of
        // inflateInternal is cast to this type on return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_new_nearby_thumb, root, attachToRoot, null);
    }
}
