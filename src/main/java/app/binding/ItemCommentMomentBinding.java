/*
 * Binds the comment-on-moment list item. The public constructor maps 11 slots, and the private one
 * casts nine of them into the CommentMomentBinding views before clearing the root tag and queueing
 * a first rebind. No variable or observable field is bound, so dirtyFlags only records that the
 * initial pass is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class ItemCommentMomentBinding extends CommentMomentBinding {
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    public ItemCommentMomentBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is one past the highest slot, 10, which holds rvReplies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndex));
    }

    /**
     * Receives the mapped array as a parameter so the casts can run inside the super call, which
     * must come first.
     */
    private ItemCommentMomentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[9],
                (ImageView) bindings[1],
                (MaterialTextView) bindings[8],
                (ImageView) bindings[6],
                (MaterialTextView) bindings[2],
                (RecyclerView) bindings[10],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[3]);

        final ConstraintLayout layoutSharedMomentInfo = (ConstraintLayout) bindings[5];
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // Slot 0 is the root, which has no id entry in viewIdIndex; its tag is cleared before
        // setRootTag attaches the binding.
        layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit set after construction, and executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing a value, since no view reads a binding variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this can never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.imgNearbyUser, 1);
        viewIdIndex.put(R.id.lblItemNearbyName, 2);
        viewIdIndex.put(R.id.imgNearbyUserComment, 8);
        viewIdIndex.put(R.id.imgNearbySharedMomentOption, 9);
        viewIdIndex.put(R.id.imgNearbyUserLikes, 6);
        viewIdIndex.put(R.id.layout_shared_moment_info, 5);
        viewIdIndex.put(R.id.rvReplies, 10);
        viewIdIndex.put(R.id.txtMomentDescription, 4);
        viewIdIndex.put(R.id.txtNearbyUserLikeCount, 7);
        viewIdIndex.put(R.id.txtTimeAgo, 3);
    }
}
