/*
 * Passes the component, root and local-field count straight to ViewDataBinding, adding no views or
 * variables.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the purchase screen binding (demo); it holds no views and no variables.
 */
public abstract class PurchaseBindingBase extends ViewDataBinding {
    public PurchaseBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
