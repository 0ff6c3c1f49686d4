/*
 * Abstract binding that forwards its component, root view and observed-field count straight to
 * ViewDataBinding, adding no views or variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SharedMomentShimmerBinding extends ViewDataBinding {

    public SharedMomentShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
