/*
 * Binds one chat list row. create maps the inflated row's views through the id table into a
 * twelve-slot array, casts each slot to the type the constructor expects and builds the binding.
 * The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock. setVariable accepts a room node under
 * one id but keeps nothing, so a pass changes no view.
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

import app.graphql.GetAllRoomsQuery;

public final class ChatItemBinding extends ChatItemBindingBase {
    /**
     * Eleven ids fill slots 1 to 11, and slot 0 is kept for the root, which is why create asks
     * mapBindings for 12 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_chiled, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.onlineStatus, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.timeGuideline, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.continueDialog, 8);
        sViewsWithIds.put(R.id.unseen_messages, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
    }

    public ChatItemBinding(Object bindingComponent, View root, ImageView continueDialog,
                           ImageView img, ImageView ivDelete, ImageView onlineStatus, ConstraintLayout rootLayout,
                           ConstraintLayout rootChiled, MaterialTextView subtitle, MaterialTextView time,
                           MaterialTextView title, MaterialTextView unseenMessages) {
        super(bindingComponent, root, continueDialog, img, ivDelete, onlineStatus, rootLayout, rootChiled, subtitle,
                time, title, unseenMessages);
    }
    /**
     * Any nonzero value marks a pending pass. create sets it to -1, but invalidateAll replaces
     * that at once.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 whatever the flags held before; the rebind is requested only after the lock
            // is released.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock so that a write from another thread is seen whole. The false
            // below is reached only when the flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 225 is accepted. Its value is cast to GetAllRoomsQuery.RoomNode, which
        // throws ClassCastException for another non-null type, and the value is not stored. Every
        // other id returns false.
        if (225 == variableId) {
            GetAllRoomsQuery.RoomNode room = (GetAllRoomsQuery.RoomNode) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass, so hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ChatItemBinding create(DataBindingComponent component, View view) {
        // Views are found by id in the inflated tree. An id absent from the tree leaves a null
        // slot, and the casts below throw if a view has another class.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, ChatItemBinding.sViewsWithIds);
        ImageView imageView8 = (ImageView) bindings[8];
        View view11 = (View) bindings[11];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView3 = (ImageView) bindings[3];
        // Slot 0 is the root view itself, so the row's top view must be a ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView7 = (MaterialTextView) bindings[7];
        Guideline guideline = (Guideline) bindings[6];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        MaterialTextView textView9 = (MaterialTextView) bindings[9];
        // The argument order follows the constructor. Slot 8 goes to continueDialog, 2 to img, 10
        // to ivDelete and 3 to onlineStatus, then the two layouts and text views 5, 7, 4 and 9.
        ChatItemBinding binding = new ChatItemBinding(component, view, imageView8, imageView2, imageView10,
                imageView3, rootLayout, constraintLayout, textView5, textView7, textView4, textView9);
        // Replaced by 2 when invalidateAll runs three lines below.
        binding.mDirtyFlags = -1L;
        // Drops the layout marker tag that mapBindings read; setRootTag then links this binding to
        // the view.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        // Schedules the first pass through requestRebind instead of running it inside create.
        binding.invalidateAll();
        return binding;
    }
}
