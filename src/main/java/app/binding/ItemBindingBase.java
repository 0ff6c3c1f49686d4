/*
 * Thin ViewDataBinding base that passes its local field count straight to the superclass.
 */
package app.binding;

import android.view.View;

public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding  {

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
