/*
 * Gives typed access to the female and male checkable buttons of the gender selection layout. The
 * concrete binding's constructor sets them once, and inflate creates the binding through
 * ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.i69.isyxtinine.R;
import com.i69.ui.views.CheckableImageButton;

/**
 * Holds the two checkable buttons of a gender selection (layout_gender_selection); no variables.
 */
public abstract class ToggleOptionBinding extends ViewDataBinding {
    @NonNull
    public final CheckableImageButton female;

    @NonNull
    public final CheckableImageButton male;

    public ToggleOptionBinding(Object _bindingComponent, View _root, CheckableImageButton female, CheckableImageButton male) {
        // Zero observable-field slots, matching the absence of variables.
        super(_bindingComponent, _root, 0);
        this.female = female;
        this.male = male;
    }

    @NonNull
    public static ToggleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component means the DataBindingUtil default applies. The library supplies the
        // concrete binding for layout_gender_selection.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gender_selection, root, attachToRoot, null);
    }
}
