/*
 * Binds a nearby-user list item that has no variables: the constructor maps the root and three
 * tagged children, then clears the root's tag and starts the first pass. The dirtyFlags lifecycle
 * matches the other variable-free bindings: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class NearbyUserItemBinding extends BaseBinding {

    // views for binding
    public static final android.util.SparseIntArray viewIndexes =
            new android.util.SparseIntArray();

    static {
        viewIndexes.put(R.id.imgUserStory, 1);
        viewIndexes.put(R.id.txtItemNearbyName, 2);
        viewIndexes.put(R.id.imgNearbyProfile, 3);
    }

    public long dirtyFlags = -1L;

    public NearbyUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        // The array size 4 is the root slot plus the three indexed children.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes);
        // the child views are type-checked but not kept by this binding
        ImageView imgNearbyProfile = (ImageView) bindings[3];
        ImageView imgUserStory = (ImageView) bindings[1];
        MaterialTextView txtItemNearbyName = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the flag is set only once the root view is tagged; it replaces the initial
        // -1 with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        return true;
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
