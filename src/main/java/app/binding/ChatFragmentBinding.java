package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.views.messageInput.CustomInput;

import app.callbacks.StringResources;

/**
 * Base binding for the chat screen. A generated subclass fills these view references and binds
 * uiState.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // Always 0. Nothing in this class reads it.
        DEFAULT_VALUE = 0;
    }

    public final ImageButton attachButton;

    public final ImageView avatarImage;

    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView cameraImage;

    public final ConstraintLayout headerLayout;

    /**
     * A nested binding for an included layout, not a plain view.
     */
    public final ButtonRowBinding headerBinding;

    public final ConstraintLayout inputContainerLayout;

    public final RecyclerView messageRecyclerView;

    public final ViewPager messagePager;

    public final CustomInput messageInput;

    public final ImageView micIconImage;

    public final RecordButton recordButton;

    public final LinearLayout recordContainerLayout;

    public final RecordView recordView;

    public final ShapeableImageView profileImage;

    public final CoordinatorLayout rootCoordinatorLayout;

    public final ImageButton sendButton;

    public final MaterialTextView subtitleText;

    public final TabLayout tabLayout;

    public final MaterialTextView titleText;

    public final MaterialTextView emptyStateText;

    public final MaterialTextView unreadCountText;

    /**
     * The current string resources. Subclasses assign it in setUiState and observe it for label
     * updates.
     */
    public StringResources uiState;

    public ChatFragmentBinding(Object bindingComponent, View root, ImageButton attachButton, CoordinatorLayout rootCoordinatorLayout, ImageButton sendButton, MaterialTextView titleText, MaterialTextView subtitleText, ConstraintLayout headerLayout, ViewPager messagePager, TabLayout tabLayout, ImageView avatarImage, ButtonRowBinding headerBinding, CustomInput messageInput, ConstraintLayout inputContainerLayout, AppCompatImageView cameraImage, LinearLayout recordContainerLayout, ImageView micIconImage, RecordButton recordButton, RecordView recordView, RecyclerView messageRecyclerView, MaterialTextView emptyStateText, ConstraintLayout bottomLayout, MaterialTextView unreadCountText, ShapeableImageView profileImage) {
        // The 2 is the number of observable registration slots reserved for the subclass.
        super(bindingComponent, root, 2);
        this.attachButton = attachButton;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.sendButton = sendButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.messagePager = messagePager;
        this.tabLayout = tabLayout;
        this.avatarImage = avatarImage;
        this.headerBinding = headerBinding;
        this.messageInput = messageInput;
        this.inputContainerLayout = inputContainerLayout;
        this.cameraImage = cameraImage;
        this.recordContainerLayout = recordContainerLayout;
        this.micIconImage = micIconImage;
        this.recordButton = recordButton;
        this.recordView = recordView;
        this.messageRecyclerView = messageRecyclerView;
        this.emptyStateText = emptyStateText;
        this.bottomLayout = bottomLayout;
        this.unreadCountText = unreadCountText;
        this.profileImage = profileImage;
    }

    public abstract void setUiState(StringResources uiState);

}
