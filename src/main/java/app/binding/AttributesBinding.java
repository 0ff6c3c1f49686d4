/*
 * Binds a layout whose root LinearLayout includes three copies of a single group-item layout,
 * giving each included binding a label string and one attribute from a SearchViewModel: politics,
 * religion and zodiac, in that order. The outer binding keeps one dirty bit for the view model
 * (0x1) and one for full invalidation (0x2). setVariable and invalidateAll set these bits and ask
 * for a rebind. executeBindings reads and clears them, pushes values into the three children and
 * then runs the children's own bindings. Invalidation, pending checks and the lifecycle owner are
 * all passed down to the three included bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.i69.isyxtinine.R;
import com.i69.ui.viewModels.SearchViewModel;
import com.i69.ui.viewModels.SearchViewModel.Attribute;

public final class AttributesBinding extends GenericBinding  {
    /**
     * Include table for the layout root at index 0: three included layouts bound at binding-array
     * slots 1, 2 and 3, all from the same layout resource, sized for the four slots that
     * mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_group_item_single", "layout_group_item_single", "layout_group_item_single"}, new int[] {1, 2, 3}, new int[] {R.layout.layout_group_item_single,R.layout.layout_group_item_single,R.layout.layout_group_item_single});
    }
    public final StatefulBinding mboundView1;
    public final StatefulBinding mboundView2;
    public final StatefulBinding mboundView3;

    public AttributesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a four-slot array: slot 0 is the root
        // LinearLayout and slots 1 to 3 hold the bindings of the included layouts, as the include
        // table dictates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, null));
    }

    private AttributesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (StatefulBinding) bindings[1];
        // Registering each child as contained ties it to this binding, so a rebind request from
        // the child is routed through its parent.
        setContainedBinding(this.mboundView1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (StatefulBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (StatefulBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // This first invalidateAll overwrites the all-ones initial value of mDirtyFlags with 0x2.
        // The first pass therefore sets the labels and, through the 0x3 mask, also pushes the view
        // model's attributes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set, yet executeBindings still treats the view
            // model as dirty because its 0x3 mask includes this bit.
            mDirtyFlags = 2L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the children are asked afterwards, outside it,
            // and any one child with pending work makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 188: id of the view model variable
        if (188 == variableId) {
            // The cast throws ClassCastException for any object that is not a SearchViewModel;
            // null is accepted and later clears the children's view models.
            this.data = (SearchViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(188);
            super.requestRebind();
        } else {
            // Returning false tells the caller this binding does not own that variable id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = (SearchViewModel) data;
        // Example: after setVariable alone dirtyFlags is 0x1, so the attributes are pushed but the
        // labels are skipped; after invalidateAll it is 0x2, so the labels are set and the
        // attributes are pushed too.
        long viewModelFlags = dirtyFlags & 0x3L;
        Attribute politicalViews = null;
        Attribute religiousBeliefs = null;
        Attribute zodiacSign = null;
        // With a null view model the three locals stay null and are still passed to the children
        // below.
        if (viewModelFlags != 0 && viewModel != null) {
            religiousBeliefs = viewModel.religion;
            zodiacSign = viewModel.zodiac;
            politicalViews = viewModel.politics;
        }
        // labels are set once, after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setLabel(getRoot().getResources().getString(R.string.politic_views_label));
            mboundView2.setLabel(getRoot().getResources().getString(R.string.religious_beliefs_label));
            mboundView3.setLabel(getRoot().getResources().getString(R.string.zodiac_sign_label));
        }
        if (viewModelFlags != 0) {
            mboundView1.setViewModel(politicalViews);
            mboundView2.setViewModel(religiousBeliefs);
            mboundView3.setViewModel(zodiacSign);
        }
        // Children run last so they bind with the label and view model just assigned.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
