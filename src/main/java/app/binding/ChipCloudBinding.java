/*
 * Binds a layout whose root ScrollView holds a toolbar with a hamburger icon, a title text and a
 * chip cloud, mapping each view id to a fixed slot in the binding array. The binding has no
 * variables and no expressions: setVariable accepts any id and ignores the value, and
 * executeBindings only clears the dirty flag that invalidateAll sets. Instances are built through
 * create, which maps the views, hands them to the base constructor and schedules the first pass.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.i69.ui.views.chipcloud.ChipCloud;
import androidx.appcompat.widget.Toolbar;
import android.widget.ScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class ChipCloudBinding extends ChipCloudBaseBinding  {
    /**
     * Maps each view id to a binding-array slot; slot 0 is the root, so the array passed to
     * mapBindings has five entries.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.toolbar, 1);
        viewIndices.put(R.id.toolbarHamburger, 2);
        viewIndices.put(R.id.title, 3);
        viewIndices.put(R.id.chips, 4);
    }

    public ChipCloudBinding(Object bindingComponent, View root, com.i69.ui.views.chipcloud.ChipCloud chips, MaterialTextView title, androidx.appcompat.widget.Toolbar toolbar, ImageView toolbarHamburger) {
        super(bindingComponent, root, chips, title, toolbar, toolbarHamburger);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no initializer, so it stays 0 until create sets it.
     */
    public long mDirtyFlags;

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ChipCloudBinding create(DataBindingComponent component, View view) {
        // Example: the view with id chips lands in bindings[4], which is why the ChipCloud cast
        // reads that slot; a view of another type in a slot fails its cast with
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ChipCloudBinding.viewIndices);
        ChipCloud chipCloud = (ChipCloud) bindings[4];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[1];
        ImageView imageView = (ImageView) bindings[2];
        ChipCloudBinding binding = new ChipCloudBinding(component, view, chipCloud, textView, toolbar, imageView);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        // Lowers the flag from -1 to 0x1 and requests the first binding pass, which has nothing to
        // bind.
        binding.invalidateAll();
        return binding;
    }
}
