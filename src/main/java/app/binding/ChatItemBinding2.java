/*
 * Attaches to an inflated chat-room row and accepts a GetAllRoomsQuery.RoomEdge as its one
 * variable without binding it to any view. create maps eleven views by id, checks their types,
 * hands only the root layout to RootLayoutBinding, clears the root's tag, attaches the binding to
 * the view and schedules a first pass. invalidateAll sets a dirty flag and requests a rebind,
 * hasPendingBindings reports that flag, and executeBindings clears it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.graphql.GetAllRoomsQuery;

import com.i69.isyxtinine.R;

public final class ChatItemBinding2 extends RootLayoutBinding  {

    /**
     * Slot numbers for the row's views, root_chiled at 1 through empty_view at 11; slot 0 is the
     * outer root.
     */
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

    /**
     * Only forwards the root to the base class; view mapping happens in create.
     */
    public ChatItemBinding2(Object bindingComponent, View root, ConstraintLayout rootItem) {
        super(bindingComponent, root
            , rootItem
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x2 as its full-rebind bit; since hasPendingBindings only
                // tests for nonzero, any set bit marks work as pending.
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
        // Only variable id 225 is accepted; the cast throws ClassCastException for a value of
        // another type, while null passes. Any other id returns false so the caller knows the
        // variable is not handled here.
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
        // No view depends on the item, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ChatItemBinding2 create(DataBindingComponent component, View view) {
        // Twelve slots: the root at 0 plus ids 1 to 11 from viewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, ChatItemBinding2.viewsWithIds);
        // Each cast checks the mapped view's type and throws ClassCastException if the layout
        // differs; none of these locals is kept.
        ImageView imageView8 = (ImageView) bindings[8];
        View view11 = (View) bindings[11];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView3 = (ImageView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Slot 1, the root_chiled layout, is cast but not stored; only slot 0 goes into the
        // binding as rootItem.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView7 = (MaterialTextView) bindings[7];
        Guideline guideline = (Guideline) bindings[6];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        MaterialTextView textView9 = (MaterialTextView) bindings[9];
        ChatItemBinding2 binding = new ChatItemBinding2(component, view, rootLayout);
        // Overwritten with 0x2 by invalidateAll below before the first pass.
        binding.mDirtyFlags = -1L;
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the view
        // so it can be found from it.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
