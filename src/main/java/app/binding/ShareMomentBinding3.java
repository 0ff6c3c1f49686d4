package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.i69.isyxtinine.R;

/**
 * Binding with no variables. Its views are exposed through the SearchBarBinding fields.
 */
public final class ShareMomentBinding3 extends SearchBarBinding  {

    public final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchToolbar, 1);
        viewsWithIds.put(R.id.toolbarHamburger, 2);
        viewsWithIds.put(R.id.toolbarLogo, 3);
        viewsWithIds.put(R.id.layoutShareMomentHeader, 4);
        viewsWithIds.put(R.id.actionHideKeyboard, 5);
        viewsWithIds.put(R.id.lblShareA, 6);
        viewsWithIds.put(R.id.lblMoment, 7);
        viewsWithIds.put(R.id.btnShareMoment, 8);
        viewsWithIds.put(R.id.linear, 9);
        viewsWithIds.put(R.id.editWhatsGoing, 10);
    }

    public ShareMomentBinding3(Object bindingComponent, View root, ImageView editSearch, AppCompatEditText search, ImageView btnSearch) {
        super(bindingComponent, root
            , editSearch
            , search
            , btnSearch
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound. executeBindings only clears it
                // again.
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
        // Every variable id is accepted, even though none is stored. The method always returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
