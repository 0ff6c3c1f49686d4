/*
 * Binds the moments screen, a CoordinatorLayout root with a scroll view and a recycler list.
 * Construction maps the views, passes the list and the scroll view to MomentsBinding2, tags the
 * root and schedules a first pass. Two flag values are used: a change on local field 0 ORs in 1
 * through onChangeViewModel, and invalidateAll sets 2. executeBindings clears both, so either
 * value leads to a pass that only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.i69.isyxtinine.R;

import app.callbacks.StringResources;

public final class MomentsFragmentBinding extends MomentsBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public MomentsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, scroll_view in slot 1 and rvMoments in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views found by mapBindings so they can be passed on to the super constructor.
    private MomentsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the RecyclerView, comes first because the super constructor takes the list
        // before the NestedScrollView from slot 1.
        super(bindingComponent, root, (RecyclerView) bindings[2], (NestedScrollView) bindings[1]);
        // Slot 0 is the root, which must be a CoordinatorLayout for this cast to pass.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 322 and casts its value to StringResources, which throws for
        // another non-null type. The value is not stored, and every other id returns false.
        if (322 == variableId) {
            StringResources viewModel = (StringResources) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses a bit apart from the 1 that onChangeViewModel sets, so the two causes leave
            // different bits in the flags.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        StringResources viewModel;
        // Only local field 0 is handled. A report for any other slot returns false, so no rebind
        // follows.
        switch(localFieldId) {
            case 0:
                viewModel = (StringResources)object;
                return this.onChangeViewModel(viewModel, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // Only fieldId 0 marks the flags; any other property id returns false. Returning true
        // makes the base request a rebind: flags 0 become 1, and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps a pending invalidate, so flags 2 become 3, not 1.
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears both the invalidate bit and the field-change bit in one write.
            this.dirtyFlags = 0L;
        }

    }

    static {
        // These slot numbers fix the indices read by the constructor's casts.
        viewIds.put(R.id.scroll_view, 1);
        viewIds.put(R.id.rvMoments, 2);
    }
}
