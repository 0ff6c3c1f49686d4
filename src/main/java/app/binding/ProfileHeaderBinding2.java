/*
 * Binds a profile-header layout whose only mapped view is the root RelativeLayout. setVariable
 * recognizes two variable ids and casts their values but does not store them, so no view is ever
 * updated. As in the other variable-free bindings, invalidateAll sets dirtyFlags and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.data.models.User;
import com.i69.profile.vm.VMProfile;

public final class ProfileHeaderBinding2 extends BaseBinding {

    public long dirtyFlags = -1L;

    public ProfileHeaderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot and no index table, so only the root is collected.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, 4, rather than 1; hasPendingBindings only tests for nonzero, so
            // any nonzero value marks a pending pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // both variables are accepted but not used by this layout
        boolean variableSet = true;
        if (378 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id.
            VMProfile profileViewModel = (VMProfile) variable;
        }
        else if (362 == variableId) {
            User user = (User) variable;
        }
        else {
            // Returning false tells the caller that this layout does not declare the id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
