/*
 * Binds a tabbed screen built on a view pager, a tab layout and a hamburger image inside a
 * LinearLayout root. The public constructor finds the views; the private one hands three of them
 * to TabbedPagerBinding, tags the root and schedules a first pass. The dirty flag is the only
 * state, and a pass just clears it, because setVariable keeps nothing and onFieldChange reports no
 * change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.i69.isyxtinine.R;

public final class MainTabsBinding extends TabbedPagerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it can run in the this(...) argument list before any instance
        // exists. Five slots cover the root and the four table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views found by mapBindings so they can be passed on to the super constructor.
    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is R.id.container (the pager), slot 2 the tab layout and slot 4 the hamburger
        // image. A view of another class throws ClassCastException here.
        super(bindingComponent, root,
                (ViewPager) bindings[1], (TabLayout) bindings[2], (ImageView) bindings[4]);
        ImageView appLogo = (ImageView) bindings[3];
        // Slot 0 is the root, so the layout's top view must be a LinearLayout.
        LinearLayout rootLinearLayout = (LinearLayout) bindings[0];
        rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Written under the lock so a concurrent hasPendingBindings sees the whole 64-bit
            // value; any nonzero value means a pass is due.
            this.dirtyFlags = 1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flag, so hasPendingBindings turns false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }

    }

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root; the constructor's casts
        // depend on these numbers.
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.recyclerTabLayout, 2);
        viewIds.put(R.id.app_logo, 3);
        viewIds.put(R.id.toolbarHamburger, 4);
    }
}
