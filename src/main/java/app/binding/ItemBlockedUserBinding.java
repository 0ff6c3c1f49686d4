/*
 * Declares the binding for a blocked-user list item. An avatar image and two text views are fixed
 * at construction, and a BlockedUser is held in a public field. getUser reads that field, while
 * subclasses implement setUser and so decide how a new user reaches the views. inflate creates the
 * item_blocked_user layout through ViewDataBinding.inflateInternal with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.BlockedUser;

public abstract class ItemBlockedUserBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView avatarImage;

    public final MaterialTextView nameText;

    public final MaterialTextView statusText;

    @Nullable
    public BlockedUser getUser() {
        return blockedUser;
    }

    public BlockedUser blockedUser;

    public ItemBlockedUserBinding(Object obj, View view, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.avatarImage = imageView;
        this.nameText = materialTextView;
        this.statusText = materialTextView2;
    }


    public abstract void setUser(BlockedUser blockedUser);

    @NonNull
    public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_blocked_user, root, attachToRoot, null);
    }
}
