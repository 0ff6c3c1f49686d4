/*
 * Stores the row layout passed by each concrete binding, so callers can reach it through this base
 * type whatever layout was inflated.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root row of its concrete bindings (arrow item, camera and gallery row, subscription plan); no variables.
 */
public abstract class ArrowItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ArrowItemBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        // Always 0 observed fields, because the base registers none.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
