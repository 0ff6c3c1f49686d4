/*
 * Data binding for the sign-in screen. The public constructor maps the inflated tree into a
 * two-slot array, and the private one casts the root frame and the navigation host out of it, then
 * marks the binding dirty. With no variables, the dirty flag is its only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.i69.isyxtinine.R;

/**
 * Binding of activity_sign_in: the frame and the sign-in navigation host, as
 * com.i69.DataBinderMapperImpl constructs it.
 */
public final class ActivitySignInBinding extends ViewDataBinding {
    /**
     * Slot 0 of the mapped array is the root; this entry puts the navigation host in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySignInBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root plus the one id registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySignInBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.navHostFragment = (FragmentContainerView) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
