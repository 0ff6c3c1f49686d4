/*
 * Abstract base binding for the visitor item layout that holds six views and observes no fields,
 * leaving the binding logic to a subclass. inflate delegates to the data binding library, which
 * builds the binding registered for item_visitor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView ageText;

    @NonNull
    public final MaterialTextView heightText;

    @NonNull
    public final MaterialTextView likesText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileHeaderBinding3(Object _bindingComponent,
            View _root,
            ShapeableImageView avatarImage,
            ConstraintLayout rootLayout,
            MaterialTextView nameText,
            MaterialTextView ageText,
            MaterialTextView heightText,
            MaterialTextView likesText) {
        // The 0 is the count of observed local fields, so no change registration slots exist.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.likesText = likesText;
    }

    @NonNull
    public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed. The binding the library creates for item_visitor must
        // extend this class, or the implicit cast of the generic result throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor, root, attachToRoot, null);
    }
}
