/*
 * Binds the comment-reply item layout. The constructor maps five slots, the root and four views
 * found by id, passes the avatar image and three text views to NearbyUserItemBaseBinding, and
 * clears the root's tag. It declares no data variables, so setVariable and onFieldChange ignore
 * their input, and executeBindings only clears the dirty flag that invalidateAll set. inflate
 * builds the binding for the item layout through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

 final public class ItemCommentReplyBinding extends NearbyUserItemBaseBinding {

    /**
     * Starts at -1, and the constructor's invalidateAll replaces that with 0x1; hasPendingBindings
     * is true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1;
  
    public static final android.util.SparseIntArray register = new android.util.SparseIntArray();

    static {
        register.put(R.id.imgNearbyUser, 1);
        register.put(R.id.lblItemNearbyName, 2);
        register.put(R.id.txtTimeAgo, 3);
        register.put(R.id.txtMomentDescription, 4);
    }

    public ItemCommentReplyBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, null, register));
    }
    
    private  ItemCommentReplyBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order: slot 4 (the
        // description) comes before slot 3 (the time-ago text).
        super(_bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        final boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed; the binding object comes from the data binding mapper
        // registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, null);
    }
}
