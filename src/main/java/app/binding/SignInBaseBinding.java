/*
 * Abstract binding for the login layout that keeps five views as final fields for callers. inflate
 * resolves the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SignInBaseBinding extends ViewDataBinding {
    public static final int layoutVariant;

    public final ConstraintLayout googleButton;
    public final ConstraintLayout facebookButton;
    public final ImageView logoImage;
    public final MaterialTextView title;


    public final ImageView titleImage;

    /**
     * Parameters map to fields by position, not by name: thumbnail becomes titleImage, container
     * becomes facebookButton, bottomContainer becomes googleButton and actionIcon becomes
     * logoImage.
     */
    public SignInBaseBinding(final Object bindingComponent, final View root,
            final ImageView thumbnail, final ConstraintLayout container,
            final ConstraintLayout bottomContainer, final ImageView actionIcon,
            final MaterialTextView title) {
        // Zero local fields, so no observable is registered.
        super(bindingComponent, root, 0);
        this.titleImage = thumbnail;
        this.facebookButton = container;
        this.googleButton = bottomContainer;
        this.logoImage = actionIcon;
        this.title = title;
    }


    static {
        layoutVariant = 0;
    }

    @NonNull
    public static SignInBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null component selects the default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }
}
