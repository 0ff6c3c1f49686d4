package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.graphql.GetAllRoomsQuery;

import com.i69.isyxtinine.R;

/**
 * Chat row binding. Its one variable is accepted but shown in no view.
 */
public final class ChatItemBinding2 extends RootLayoutBinding  {

    public final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root_chiled, 1);
        viewsWithIds.put(R.id.img, 2);
        viewsWithIds.put(R.id.onlineStatus, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.subtitle, 5);
        viewsWithIds.put(R.id.timeGuideline, 6);
        viewsWithIds.put(R.id.time, 7);
        viewsWithIds.put(R.id.continueDialog, 8);
        viewsWithIds.put(R.id.unseen_messages, 9);
        viewsWithIds.put(R.id.ivDelete, 10);
        viewsWithIds.put(R.id.empty_view, 11);
    }

    public ChatItemBinding2(Object bindingComponent, View root, ConstraintLayout rootItem) {
        super(bindingComponent, root
            , rootItem
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single pending bit is 0x2. No other bit is ever set, so only nonzero versus
                // zero matters.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 225 is the item variable id. Any other id returns false.
        if (225 == variableId) {
            // the item is bound to no view; only its type is checked
            GetAllRoomsQuery.RoomEdge item = (GetAllRoomsQuery.RoomEdge) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        // A rebind only clears the flags. The row's views are filled elsewhere.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
