/*
 * Only forwards the binding component, root view and observed-field count to ViewDataBinding; a
 * subclass supplies the count and all binding logic.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the add-photo button binding (button_add_photo_layout); it holds no views and no variables.
 */
public abstract class AddImageBindingBase extends ViewDataBinding {
    public AddImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
