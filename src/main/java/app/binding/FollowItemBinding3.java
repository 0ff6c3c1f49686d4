/*
 * Concrete binding for a follow list item that has no bound variables. create finds the inflated
 * views by id, hands them to the base binding and schedules one pass, and each pass only clears
 * dirtyFlags. dirtyFlags is the only state, and it is read and written under the object's lock, so
 * invalidateAll, hasPendingBindings and executeBindings agree across threads.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class FollowItemBinding3 extends BaseFollowItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the ids start at 1 and the array needs 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a pass is pending.
     */
    public long dirtyFlags;

    public FollowItemBinding3(Object bindingComponent, @NonNull View view, ImageView imageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(bindingComponent, view, imageView, constraintLayout, materialTextView, materialTextView2, materialTextView3);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root_chiled, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.tv_following, 5);
        sViewsWithIds.put(R.id.tv_follow, 6);
        sViewsWithIds.put(R.id.timeGuideline, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, a pass has nothing to write to the views, so it only marks the
            // binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static FollowItemBinding3 create(DataBindingComponent component, View view) {
        BaseFollowItemBinding binding;
        // Eight slots: the root in slot 0 plus the seven ids in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, FollowItemBinding3.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        Guideline guideline = (Guideline) bindings[7];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        FollowItemBinding3 phoneBinding = new FollowItemBinding3(component, view, imageView, rootLayout,
                textView4, textView3, textView5);
        binding = phoneBinding;
        phoneBinding.dirtyFlags = -1L;
        // Removes the binding tag that mapBindings read from the root view.
        rootLayout.setTag(null);
        phoneBinding.setRootTag(view);
        phoneBinding.invalidateAll();
        return phoneBinding;
    }
}
