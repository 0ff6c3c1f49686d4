/*
 * Abstract ViewDataBinding base that passes the component, the root and a caller-chosen local
 * observable slot count unchanged to its superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class UnlockBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public  UnlockBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
