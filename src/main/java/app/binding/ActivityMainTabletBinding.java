/*
 * Binds the tablet main-activity layout. create maps the inflated view tree into an array indexed
 * through viewIdIndex, passes the typed views to the MainDrawerBinding constructor and queues a
 * first rebind. No variable or observable field is bound, so dirtyFlags only records whether that
 * pending pass has run, and executeBindings clears it without touching any view. Every read and
 * write of dirtyFlags happens under the binding's own monitor.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.fragment.app.FragmentContainerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.MyBottomNavigation;

public final class ActivityMainTabletBinding extends MainDrawerBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Index 0
     * has no entry here; create reads that slot as the root DrawerLayout.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Bit 0x1 means a rebind is pending. create first sets -1 (all bits), and invalidateAll then
     * narrows it to 0x1.
     */
    public long dirtyFlags;

    /**
     * Only forwards the views to MainDrawerBinding and does no mapping itself; create is the path
     * that builds the views from a layout.
     */
    public ActivityMainTabletBinding(Object bindingComponent, View root, MyBottomNavigation bottomNavigation, ConstraintLayout clNotification, DrawerLayout drawerLayout, ImageView ivDismissNotification, ImageView ivImage, NavigationView navView, MaterialTextView tvBody, MaterialTextView tvTitle) {
        super(bindingComponent, root, bottomNavigation, clNotification, drawerLayout, ivDismissNotification, ivImage, navView, tvBody, tvTitle);
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent for hasPendingBindings and executeBindings when they
        // run on another thread.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass in which executeBindings clears this flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 that create stores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, since no view here reads a binding
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because the views receive no bound values.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.bottomNavigation, 3);
        viewIdIndex.put(R.id.clNotification, 4);
        viewIdIndex.put(R.id.drawer_toolbar, 1);
        viewIdIndex.put(R.id.ivDismissNotification, 8);
        viewIdIndex.put(R.id.ivImage, 5);
        viewIdIndex.put(R.id.mainNavView, 9);
        viewIdIndex.put(R.id.nav_host_fragment, 2);
        viewIdIndex.put(R.id.tvBody, 7);
        viewIdIndex.put(R.id.tvTitle, 6);
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ActivityMainTabletBinding create(DataBindingComponent component, View view) {
        // 10 is the slot count: index 0 for the root plus the nine ids in viewIdIndex, which
        // occupy indexes 1 through 9.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ActivityMainTabletBinding.viewIdIndex);
        MyBottomNavigation bottomNavigation = (MyBottomNavigation) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
        ImageView imageView8 = (ImageView) bindings[8];
        ImageView imageView5 = (ImageView) bindings[5];
        NavigationView navigationView = (NavigationView) bindings[9];
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        MaterialTextView textView7 = (MaterialTextView) bindings[7];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        ActivityMainTabletBinding binding = new ActivityMainTabletBinding(component, view, bottomNavigation,
                constraintLayout, drawerLayout, imageView8, imageView5, navigationView, textView7, textView6);
        // Marks every bit dirty before invalidateAll narrows the flag to 0x1 and schedules the
        // first pass.
        binding.dirtyFlags = -1L;
        // Clears the layout tag that mapBindings used on the root, before setRootTag stores this
        // binding on the view.
        drawerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
