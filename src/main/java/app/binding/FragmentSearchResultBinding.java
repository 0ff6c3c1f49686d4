/*
 * Maps the search result layout by tag into a 13-entry array, keeps four of its views as fields
 * and clears their tags. Construction ends by storing the binding on the root and scheduling a
 * rebind. Since nothing is bound, that pass only resets the dirty flag, and hasPendingBindings is
 * true only until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;


/**
 * Binding for fragment_search_result: the search result tabs, their pager, the shimmer shown while
 * loading and the container they sit in. It has no variables, so a rebind only clears the flags.
 */
public final class FragmentSearchResultBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final TabLayout tabLayout;

    public long mDirtyFlags = -1L;

    public FragmentSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The public constructor maps first so the private one can read slots 8 to 11, plus slot
        // 0, which is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[8];
        // Each tag is cleared right after its view is taken, since the mapping no longer needs it.
        this.container.setTag(null);
        this.viewPager = (ViewPager2) bindings[9];
        this.viewPager.setTag(null);
        this.shimmer = (ShimmerFrameLayout) bindings[10];
        this.shimmer.setTag(null);
        this.tabLayout = (TabLayout) bindings[11];
        this.tabLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so several invalidations in a row lead
        // to one pass.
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
