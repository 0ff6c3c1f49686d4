/*
 * Binds a contact form layout. The constructor lets mapBindings collect sixteen views and hands
 * the views with ids bell, counter, etEmail, etMessage, etName, pg, sentMsg, toolbarHamburger and
 * toolbarLogo to the FormBinding constructor, then clears the root tag. No expressions are bound,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

public final class ContactUsBinding extends FormBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.toolbarHamburger, 2);
        sViewsWithIds.put(R.id.toolbarLogo, 3);
        sViewsWithIds.put(R.id.bell, 4);
        sViewsWithIds.put(R.id.counter, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.cvContact, 7);
        sViewsWithIds.put(R.id.tv_name_title, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.tv_email_title, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id.tv_about_title, 12);
        sViewsWithIds.put(R.id.etMessage, 13);
        sViewsWithIds.put(R.id.sentMsg, 14);
        sViewsWithIds.put(R.id.pg, 15);
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot rather than in slot order, and each cast must match the
        // view type the layout declares for that id, or construction fails with
        // ClassCastException. Slots 1, 6, 7, 8, 10 and 12 are located but not kept.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, because there is no expression to re-evaluate, so a
     * pending rebind ends here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
