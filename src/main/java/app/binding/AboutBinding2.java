package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

/**
 * Binding for the about layout with no bound expressions. The dirty flag only tracks whether the
 * first pass has run.
 */
public final class AboutBinding2 extends FragmentAboutProfileBinding {
    /**
     * Maps view ids to slots 1 to 7 of the 8-slot bindings array. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray titleIdToIndexMap;

    static {
        titleIdToIndexMap = new SparseIntArray();
        titleIdToIndexMap.put(R.id.toolbar, 1);
        titleIdToIndexMap.put(R.id.title, 2);
        titleIdToIndexMap.put(R.id.about_description, 3);
        titleIdToIndexMap.put(R.id.about_edit, 4);
        titleIdToIndexMap.put(R.id.about_divider, 5);
        titleIdToIndexMap.put(R.id.tv_about_title_count, 6);
        titleIdToIndexMap.put(R.id.about_next_btn, 7);
    }

    public long mDirtyFlags;

    public AboutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, titleIdToIndexMap));
    }

    private AboutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor: edit field, next button, toolbar, then
        // counter text.
        super(bindingComponent, root, (EditText) bindings[4]
                , (MaterialTextView) bindings[7]
                , (Toolbar) bindings[1]
                , (MaterialTextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind. Clearing the flag is the only effect.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and reports it as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
