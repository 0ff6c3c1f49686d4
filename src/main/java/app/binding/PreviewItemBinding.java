/*
 * Binds a preview item: a ConstraintLayout root with an image, three guidelines and four line
 * views. The constructor maps nine slots, casts each to its expected type, tags the root and
 * schedules a first pass. setVariable and onFieldChange change nothing, so each pass only clears
 * the dirty flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;

public final class PreviewItemBinding extends PlainBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public PreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,  0);
        // Nine slots: slot 0 is the root and 1 to 8 come from the id table. A slot is filled only
        // when its id appears in the inflated tree.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds);
        // Each cast checks the found view's class and throws ClassCastException while the binding
        // is built if it differs.
        Guideline endTextGuideline = (Guideline) bindings[4];
        View firstLine = (View) bindings[6];
        View headerLine = (View) bindings[5];
        Guideline headerTextGuideline = (Guideline) bindings[3];
        ImageView previewImg = (ImageView) bindings[1];
        View secondLine = (View) bindings[7];
        Guideline startTextGuideline = (Guideline) bindings[2];
        View thirdLine = (View) bindings[8];
        // Slot 0 is the root view itself, so the item's top view must be a ConstraintLayout.
        ConstraintLayout rootLinearLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings read, then setRootTag links this binding to the root.
        rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is a pending pass; the lock keeps the 64-bit write whole for other
            // threads.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The whole pass: zeroing the flag.
            this.dirtyFlags = 0L;
        }

    }

    static {
        // Each number is the array index the constructor reads; for example R.id.headerLine goes
        // to slot 5, which is cast to View as headerLine.
        viewIds.put(R.id.previewImg, 1);
        viewIds.put(R.id.startTextGuideline, 2);
        viewIds.put(R.id.headerTextGuideline, 3);
        viewIds.put(R.id.endTextGuideline, 4);
        viewIds.put(R.id.headerLine, 5);
        viewIds.put(R.id.firstLine, 6);
        viewIds.put(R.id.secondLine, 7);
        viewIds.put(R.id.thirdLine, 8);
    }
}
