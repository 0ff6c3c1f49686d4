/*
 * Data binding for the splash layout with no variables. create maps the inflated tree through
 * sViewIds into a four-slot array, passes the root and two of the mapped views to
 * BaseSplashBinding, and then requests the first rebind. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags and guard it with the instance lock, so a flag set on one
 * thread is seen by the others.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

/**
 * A binding with no variables. Its only state is whether a rebind is pending.
 */
public final class ActivitySplashBinding extends BaseSplashBinding {

    /**
     * Maps each registered view id to its slot in the array that mapBindings returns; slot 0 is
     * kept for the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at 0, so there is nothing pending until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.splashLogo, 1);
        sViewIds.put(R.id.splashISixtynineText, 2);
        sViewIds.put(R.id.splashTitle, 3);
    }

    public ActivitySplashBinding(Object bindingComponent, View root, ConstraintLayout splashRoot, ImageView splashLogo
            , MaterialTextView splashISixtynineText) {
        super(bindingComponent, root, splashRoot, splashLogo, splashISixtynineText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. This only clears the pending flag, so hasPendingBindings
            // returns false again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; requestRebind then schedules
                // executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and ignores the value.
            return variableSet;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ActivitySplashBinding create(DataBindingComponent component, View view) {
        // Four slots: the root in slot 0 plus the three ids registered in sViewIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySplashBinding.sViewIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView1 = (ImageView) bindings[1];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        ActivitySplashBinding binding = new ActivitySplashBinding(component, view, rootLayout, imageView1, textView);
        // Sets every bit, but the invalidateAll call below overwrites it with 1. Right after
        // create, mDirtyFlags is therefore 1 and hasPendingBindings returns true.
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        // Stores the binding on the root view once the root's tag has been cleared.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
