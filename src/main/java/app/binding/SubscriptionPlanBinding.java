/*
 * Binds a subscription plan item: mapBindings finds a description, a coin count, a comparison
 * price row, a price, coins, a percentage text and the plan layout. Only the plan layout at slot 7
 * is given to the base class. No variables are bound, so the dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;

public final class SubscriptionPlanBinding extends ArrowItemBindingBase  {
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.description, 1);
        viewIndices.put(R.id.numberOfCoins, 2);
        viewIndices.put(R.id.llComparePrice, 3);
        viewIndices.put(R.id.price, 4);
        viewIndices.put(R.id.coins, 5);
        viewIndices.put(R.id.txt_persentag, 6);
        viewIndices.put(R.id.subScribePlan, 7);
    }

    public SubscriptionPlanBinding(Object bindingComponent, View root, ConstraintLayout subScribePlan) {
        super(bindingComponent, root, subScribePlan);
    }

    public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root and the seven ids map to slots 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndices));
    }

    private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The plan layout is the view the base holds; the other plan views are found by id only.
        this(bindingComponent, root, (ConstraintLayout) bindings[7]);
        // Runs after the delegated constructor, so the base already holds the view. A caller using
        // the public three-argument constructor directly gets no tag clearing and no first
        // invalidation.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no initializer, so it is 0 until invalidateAll sets it to 0x1; with only the
     * three-argument constructor it stays 0 and no pass is pending.
     */
    public long mDirtyFlags;
}
