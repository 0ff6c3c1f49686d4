/*
 * Exposes the views of the messenger chat screen as typed fields, so callers reach the toolbar,
 * back button, name, title and subtitle texts, avatar, card, message list and input container
 * without looking views up. A concrete subclass supplies every view through the constructor.
 * inflate asks the data-binding runtime to inflate fragment_messenger_chat and return the binding
 * registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.views.messageInput.CustomInput;
import com.stfalcon.chatkit.messages.MessagesList;

public abstract class ChatLayoutBinding extends ViewDataBinding {

    public static final int ALL = 0;

    public final ImageButton backButton;
    public final MaterialTextView titleText;
    public final LinearLayout inputContainer;
    public final MaterialTextView subtitleText;
    public final CustomInput messageInput;
    public final MessagesList messagesList;
    public final Toolbar toolbar;
    public final MaterialTextView nameText;
    public final ImageView avatarImage;
    public final CardView cardView;

    /**
     * Passing 0 as the last argument tells ViewDataBinding that the layout observes no local
     * fields, so no change listeners are registered for this binding.
     */
    public ChatLayoutBinding(Object _bindingComponent, View _root, ImageButton backButton, MaterialTextView titleText, LinearLayout inputContainer, MaterialTextView subtitleText, ImageView avatarBox, CustomInput messageInput, ConstraintLayout container, MessagesList messagesList, Toolbar toolbar, MaterialTextView nameText, ImageView avatarImage, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.inputContainer = inputContainer;
        this.subtitleText = subtitleText;
        this.messageInput = messageInput;
        this.messagesList = messagesList;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the inflated view gets no layout
        // params from a parent; the null last argument means no binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messenger_chat, root, attachToRoot, null);
    }
}
