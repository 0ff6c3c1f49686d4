/*
 * Binds the search result layout for HomeTabsBinding. It maps 13 tagged views, passes slots 1 to
 * 12 to the superclass in order, clears every tag and schedules a first pass. inflate builds the
 * view itself instead of using the framework's inflate. The dirty flag is the only state, and
 * executeBindings just clears it, so a model set through setModel reaches no view from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import app.callbacks.StringResources;

/**
 * HomeTabsBinding over fragment_search_result: the search bar's icons and field, the result tabs,
 * their pager and the loading shimmer. The model is held for the screen's texts.
 */
public final class HomeTabsBindingImpl extends HomeTabsBinding {
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match HomeTabsBinding's parameter order; slot 0 is the root and is not
        // passed.
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2],
                (MaterialTextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (EditText) bindings[6], (ImageView) bindings[7], (ConstraintLayout) bindings[8],
                (ViewPager2) bindings[9], (ShimmerFrameLayout) bindings[10], (TabLayout) bindings[11],
                (MaterialTextView) bindings[12]);
        for (int i = 0; i < 13; i++) {
            // Null slots are skipped, because a tag index with no view in the layout leaves its
            // entry null.
            if (bindings[i] != null) ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public static HomeTabsBindingImpl inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated detached and added by hand. The root still supplies layout
        // parameters, but the view is attached only when attachToRoot is true and root is not
        // null.
        View view = inflater.inflate(R.layout.fragment_search_result, root, false);
        if (attachToRoot && root != null) root.addView(view);
        // Uses a null component; the constructor does the mapping and the first rebind request.
        return new HomeTabsBindingImpl(null, view);
    }

    @Override
    public void setModel(StringResources model) {
        // Stores the model without setting a flag or requesting a rebind.
        this.model = model;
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
        // Returns false for every id, so setting a variable by id always reports that nothing was
        // accepted.
        return false;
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
