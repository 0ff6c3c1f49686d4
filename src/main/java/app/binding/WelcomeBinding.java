/*
 * Binds the welcome layout: sixteen view ids are mapped to slots 1 through 16, with the root
 * ConstraintLayout at slot 0. They include four choice views, containers, a start view, texts, a
 * logo and four guidelines. The binding keeps none of these views. It only clears the root's tag,
 * tags the root with this binding and runs the same dirty-flag cycle as the other variable-free
 * bindings here, where invalidateAll sets 0x1 and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

public final class WelcomeBinding extends BaseBinding  {
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.interested_in_relationships_container, 1);
        viewIndices.put(R.id.new_friends, 2);
        viewIndices.put(R.id.relationship, 3);
        viewIndices.put(R.id.roommates, 4);
        viewIndices.put(R.id.business_contacts, 5);
        viewIndices.put(R.id.welcome_description_container, 6);
        viewIndices.put(R.id.start, 7);
        viewIndices.put(R.id.description_text, 8);
        viewIndices.put(R.id.welcome_top, 9);
        viewIndices.put(R.id.welcome_top_text, 10);
        viewIndices.put(R.id.welcome_Logo, 11);
        viewIndices.put(R.id.welcome_top_description, 12);
        viewIndices.put(R.id.welcome_top_guideline, 13);
        viewIndices.put(R.id.welcome_bottom_guideline, 14);
        viewIndices.put(R.id.bottom_guideline, 15);
        viewIndices.put(R.id.top_guideline, 16);
    }

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover the sixteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndices));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Set to all bits before invalidateAll replaces it with 0x1; the field initializer has
        // already run by then, because initializers run right after the super call.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts every id without storing anything, since the layout declares no variables for
        // this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
