/*
 * Stores the chat row's images, layouts and texts in public final fields for the concrete binding
 * and any adapter that holds it, and registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the item_message binding: its views in the generated order (by name), as
 * ChatItemBinding.create passes them.
 */
public abstract class ChatItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView continueDialog;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView onlineStatus;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout rootChiled;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView time;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView unseenMessages;

    /**
     * Protected, so only a subclass can build it. Parameters must follow the field order, because
     * adjacent views of the same type, such as title and subtitle, would swap silently if given
     * out of order.
     */
    protected ChatItemBindingBase(Object bindingComponent, View root, ImageView continueDialog, ImageView img,
            ImageView ivDelete, ImageView onlineStatus, ConstraintLayout rootLayout, ConstraintLayout rootChiled,
            MaterialTextView subtitle, MaterialTextView time, MaterialTextView title, MaterialTextView unseenMessages) {
        // 0 observable fields, so a subclass's onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.continueDialog = continueDialog;
        this.img = img;
        this.ivDelete = ivDelete;
        this.onlineStatus = onlineStatus;
        this.rootLayout = rootLayout;
        this.rootChiled = rootChiled;
        this.subtitle = subtitle;
        this.time = time;
        this.title = title;
        this.unseenMessages = unseenMessages;
    }
}
