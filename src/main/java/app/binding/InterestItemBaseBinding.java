/*
 * Abstract base for the interest item binding. It holds the item's first image, label, second
 * image and root layout as final fields, and provides a static inflate that creates the binding
 * for the item layout through the data-binding inflater.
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

public abstract class InterestItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public InterestItemBaseBinding(Object _bindingComponent, View _root
            , ImageView imageView
            , MaterialTextView labelText
            , ImageView iconView
            , ConstraintLayout rootLayout
    ) {
        // Zero observable local fields, so this binding registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.labelText = labelText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static InterestItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as the component leaves the binding without a DataBindingComponent. The
        // generic result of inflateInternal is cast to this type on return, so the layout must
        // produce a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_interested_new, root, attachToRoot, null);
    }
}
