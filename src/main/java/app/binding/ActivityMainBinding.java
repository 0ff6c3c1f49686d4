/*
 * Binds the main activity layout, which declares no data variables. A static table maps nine view
 * ids to slots in the array that mapBindings fills, and create turns that array into typed views
 * for the MainDrawerBinding constructor. The dirty flag only tracks whether a pass is pending,
 * because executeBindings writes nothing to views and simply clears it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.fragment.app.FragmentContainerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.MyBottomNavigation;

public final class ActivityMainBinding extends MainDrawerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, which create
     * reads as the DrawerLayout, so the table covers slots 1 to 9 and mapBindings is sized 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits are guarded by this object's monitor: 0x1 means a full rebind is requested, and
     * zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.drawer_toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
        sViewsWithIds.put(R.id.clNotification, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvBody, 7);
        sViewsWithIds.put(R.id.ivDismissNotification, 8);
        sViewsWithIds.put(R.id.mainNavView, 9);
    }

    @Override
    public final void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings and executeBindings use to
        // read and reset the field.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No view takes a bound value here, so the pass only resets the flags, and hasPendingBindings
     * then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityMainBinding(Object bindingComponent, View root, MyBottomNavigation bottomNavigation, ConstraintLayout clNotification, DrawerLayout drawerLayout,
            ImageView ivDismissNotification, ImageView ivImage, NavigationView mainNavView, MaterialTextView tvBody, MaterialTextView tvTitle) {
        super(bindingComponent, root, bottomNavigation, clNotification, drawerLayout, ivDismissNotification, ivImage, mainNavView, tvBody, tvTitle);
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ActivityMainBinding create(DataBindingComponent component, View view) {
        // Fills ten slots by walking the view tree: the root goes to slot 0, and views listed in
        // sViewsWithIds go to their mapped slots. Any cast below throws ClassCastException if the
        // view at that slot has a different type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ActivityMainBinding.sViewsWithIds);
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
        ActivityMainBinding binding = new ActivityMainBinding(component, view, bottomNavigation, constraintLayout,
                drawerLayout, imageView8, imageView5, navigationView, textView7, textView6);
        // Starts at all ones before invalidateAll narrows it to 0x1. The root's tag is cleared
        // once mapping is done, and setRootTag stores this binding on the root view so it can be
        // found from that view later.
        binding.mDirtyFlags = -1L;
        drawerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
