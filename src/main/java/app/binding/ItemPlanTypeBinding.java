/*
 * Binds a plan-type item layout that has no variables to evaluate: the binding carries a card, a
 * constraint layout and a title text view handed to the superclass, and create builds it from the
 * inflated view. dirtyFlags records whether a pass is pending. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's monitor.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemPlanTypeBinding extends PlanTypeBindingBase  {

    public long dirtyFlags;

    /**
     * Id-to-slot map for mapBindings. The root takes slot 0 and the six ids take slots 1 to 6, so
     * create requests 7 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static{
        VIEW_IDS.put(com.i69.isyxtinine.R.id.cvPlanType, 1);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.clPlanType, 2);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.top_image_guideline, 3);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.bottom_image_guideline, 4);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.image_container, 5);
        VIEW_IDS.put(com.i69.isyxtinine.R.id.plan_title, 6);
    }

    @Override
    @SuppressWarnings("all")
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    @SuppressWarnings("all")
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            else return true;
        }
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the binding reports pending work until the
            // scheduled pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @SuppressWarnings("all")
    public ItemPlanTypeBinding (Object bindingComponent, View root, ConstraintLayout clPlanType, CardView cvPlanType,
                                MaterialTextView planTitle) {
        super(bindingComponent, root, clPlanType, cvPlanType, planTitle);

    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ItemPlanTypeBinding create(DataBindingComponent component, View view) {
        // The root is located by its binding tag and the other six views by id. A view of another
        // type in any slot makes its cast throw ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ItemPlanTypeBinding.VIEW_IDS);
        Guideline guideline4 = (Guideline) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        CardView cardView = (CardView) bindings[1];
        ImageView imageView = (ImageView) bindings[5];
        MaterialTextView textView = (MaterialTextView) bindings[6];
        Guideline guideline3 = (Guideline) bindings[3];
        // Only slots 2, 1 and 6 reach the constructor, in the order constraint layout, card,
        // title.
        ItemPlanTypeBinding binding = new ItemPlanTypeBinding(component, view, constraintLayout, cardView, textView);
        // Overwritten by invalidateAll below, which leaves the flag at 1 so the first frame runs a
        // pass.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
