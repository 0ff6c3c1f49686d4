/*
 * Binds the unlock prompt layout: a ConstraintLayout root with two guidelines, an image container
 * and title and description texts. The layout has no variables, so setVariable accepts any id
 * without storing anything, and executeBindings only clears the dirty flag. create maps six slots,
 * builds the binding, clears the root tag, registers the binding on the root and schedules the
 * first pass.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.i69.isyxtinine.R;

public final class UnlockImageBinding extends UnlockBaseBinding {

    /**
     * Slots 1 to 5 for the untagged views; slot 0 is left for the root, so create asks mapBindings
     * for six slots.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Starts at 0 when the constructor is called directly, so such an instance reports no pending
     * pass until invalidateAll or create sets a bit.
     */
    public long mDirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.top_image_guideline,    1);
        viewIndexMap.put(R.id.bottom_image_guideline, 2);
        viewIndexMap.put(R.id.image_container,        3);
        viewIndexMap.put(R.id.unlock_title,           4);
        viewIndexMap.put(R.id.unlock_descr,           5);
    }

    /**
     * In create, generalUnlockModel receives the DataBindingComponent and localFieldId receives 0;
     * both go unchanged to UnlockBaseBinding.
     */
    public UnlockImageBinding(Object generalUnlockModel,
            View root, int localFieldId) {
        super(generalUnlockModel, root, localFieldId
            );
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static UnlockImageBinding create(DataBindingComponent component, View view) {
        // Each cast below throws ClassCastException if the inflated layout holds a view of another
        // type under the same id.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, UnlockImageBinding.viewIndexMap);
        Guideline guideline2 = (Guideline) bindings[2];
        ImageView imageView = (ImageView) bindings[3];
        Guideline guideline1 = (Guideline) bindings[1];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        UnlockImageBinding binding = new UnlockImageBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
