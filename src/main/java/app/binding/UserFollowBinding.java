/*
 * Binds a follow screen that has a close button, title text, tab layout and view pager. The create
 * method maps five id-tagged views under a ConstraintLayout root, passes the close image, title,
 * pager and tabs to the TabsBinding base, clears the root's layout tag, attaches the binding and
 * schedules a first pass. It accepts variable id 362 as a User, and executeBindings applies
 * nothing beyond clearing the dirty flag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.User;
import com.i69.isyxtinine.R;

public final class UserFollowBinding extends TabsBinding {
    /**
     * Bit 0x2 is the invalidateAll bit; create's -1 is narrowed to it.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.purchaseClose, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.user_follow_tabs, 4);
        sViewsWithIds.put(R.id.user_follow_pager, 5);
    }

    public UserFollowBinding(
            Object object, View view,
               ImageView purchaseClose,
               MaterialTextView toolbarTitle,
               ViewPager userFollowPager,
               TabLayout userFollowTabs
    ) {
        super(object, view
                ,
                purchaseClose,
                toolbarTitle,
                userFollowPager,
                userFollowTabs);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1; hasPendingBindings only tests for nonzero, so either bit
            // marks a pass as pending.
            dirtyFlags = 0x2L;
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
        // Only id 362 is accepted, and any other id returns false; a value for 362 that is not a
        // User throws ClassCastException from the cast.
        if (362 == variableId) {
            // the user is type-checked but not stored
            User user = (User) variable;
        } else {
            variableSet = false;
        }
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

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static UserFollowBinding create(DataBindingComponent component, View view) {
        // The array size 6 is the root in slot 0 plus five mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, UserFollowBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        ViewPager viewPager = (ViewPager) bindings[5];
        TabLayout tabLayout = (TabLayout) bindings[4];
        // In the constructor's order, slot 2 is the close image, 3 the title, 5 the pager and 4
        // the tabs.
        UserFollowBinding binding = new UserFollowBinding(component, view, imageView, textView, viewPager, tabLayout);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding(view) returns it;
        // invalidateAll then requests the first pass.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
