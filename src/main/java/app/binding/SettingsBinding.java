/*
 * Binds a blocked-users settings layout: mapBindings locates an app bar, a toolbar with a
 * hamburger icon and a title, a RecyclerView and a shadow view. Only the RecyclerView (slot 5) and
 * the hamburger icon (slot 3) are handed to the base constructor. No variables or expressions are
 * bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;

public final class SettingsBinding extends FragmentBlockedUsersSettingsBinding  {

    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1, and the binding
     * reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.settingsAppBar, 1);
        viewIndices.put(R.id.toolbar, 2);
        viewIndices.put(R.id.toolbarHamburger, 3);
        viewIndices.put(R.id.toolBarTitle, 4);
        viewIndices.put(R.id.blockedUsers, 5);
        viewIndices.put(R.id.shadowView, 6);
    }


    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIndices: 5 is blockedUsers, 3 is toolbarHamburger and slot 0
        // is the root ConstraintLayout.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[5],(android.widget.ImageView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
