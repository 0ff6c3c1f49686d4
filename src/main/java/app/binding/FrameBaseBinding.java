/*
 * Abstract ViewDataBinding base that only forwards the binding component, the root view and a
 * local field count to its superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class FrameBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public  FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
