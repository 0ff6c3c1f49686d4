/*
 * Holds the views of a follow list row with no data bound to them: executeBindings only clears the
 * flags and onFieldChange ignores every change. create maps eight slots, builds the binding from
 * five of them, clears the root's tag and invalidates.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class UserItemBinding2 extends BaseFollowItemBinding {

    /**
     * Slots 1 to 7 come from these ids; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.root_chiled, 1);
        VIEW_IDS.put(R.id.img, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.subtitle, 4);
        VIEW_IDS.put(R.id.tv_following, 5);
        VIEW_IDS.put(R.id.tv_follow, 6);
        VIEW_IDS.put(R.id.timeGuideline, 7);
    }
    public long mDirtyFlags;

    public UserItemBinding2(Object bindingComponent, View root, ImageView img, ConstraintLayout rootChiled, MaterialTextView subtitle, MaterialTextView title, MaterialTextView tvFollow) {
        super(bindingComponent, root, img, rootChiled, subtitle, title, tvFollow);
    }
    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just resets the flags and hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks that one pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no change ever marks the row dirty.
        return false;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static UserItemBinding2 create(DataBindingComponent component, View view) {
        BaseFollowItemBinding binding;
        // Eight slots cover the highest index, 7.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, UserItemBinding2.VIEW_IDS);
        ImageView imageView = (ImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        // Slots 1, 6 and 7 are cast but not passed on, so a view of another type in them still
        // fails here with ClassCastException.
        Guideline guideline = (Guideline) bindings[7];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        // Argument order follows the constructor's parameters and decides each view's base field.
        UserItemBinding2 tabletBinding = new UserItemBinding2(component, view, imageView, rootLayout,
                textView4, textView3, textView5);
        binding = tabletBinding;
        // Marks everything dirty; invalidateAll below narrows this to 0x1 after the root tag is
        // cleared and the binding is stored on the root.
        tabletBinding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        tabletBinding.setRootTag(view);
        tabletBinding.invalidateAll();
        return tabletBinding;
    }
}
