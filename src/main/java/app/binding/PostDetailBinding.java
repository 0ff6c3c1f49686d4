/*
 * Abstract data binding for a post detail screen with a header, media, a video player, a comment
 * list and a comment input. It only stores the views that a concrete subclass hands in and
 * declares the StringResources variable. Callers obtain an instance through inflate, which
 * inflates the layout and returns the concrete binding that the data binding library has
 * registered for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringResources;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.ResizableImageView;

public abstract class PostDetailBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ResizableImageView coverImage;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final MaterialTextView footnoteView;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final MaterialTextView locationView;

    @NonNull
    public final RecyclerView mediaList;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final MaterialTextView tagView;

    @NonNull
    public final MaterialTextView timeView;

    @NonNull
    public final MaterialTextView titleView;

    /**
     * Nothing in this class assigns it, so it is null until set.
     */
    public StringResources viewModel;
    @NonNull
    public final MaterialTextView dateView;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final MaterialTextView likeCountView;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final MaterialTextView commentCountView;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final ImageView emojiButton;

    /**
     * Parameters arrive in a different order from the field declarations, and the assignments
     * below fix which view lands in which field. A new view must be added to both the signature
     * and the matching assignment, and every subclass must pass its views in this order.
     */
    public PostDetailBinding(Object bindingComponent, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ResizableImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull ConstraintLayout constraintLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull EditText editText, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull PlayerView playerView, @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView materialTextView6, @NonNull MaterialTextView materialTextView7, @NonNull MaterialTextView materialTextView8, @NonNull MaterialTextView materialTextView9) {
        // Reserves one observable local field slot for subclasses.
        super(bindingComponent, view, 1);
        this.backButton = imageView;
        this.shareButton = imageView2;
        this.favoriteButton = imageView3;
        this.coverImage = imageView4;
        this.moreButton = imageView5;
        this.closeButton = imageView6;
        this.headerLayout = constraintLayout;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.footerLayout = constraintLayout2;
        this.contentScroll = nestedScrollView;
        this.commentInput = editText;
        this.likeCountView = materialTextView3;
        this.commentCountView = materialTextView4;
        this.videoView = playerView;
        this.actionLayout = constraintLayout3;
        this.commentList = recyclerView;
        this.mediaList = recyclerView2;
        this.sendButton = imageView7;
        this.emojiButton = imageView8;
        this.timeView = materialTextView5;
        this.dateView = materialTextView6;
        this.locationView = materialTextView7;
        this.tagView = materialTextView8;
        this.footnoteView = materialTextView9;
    }

    public abstract void setViewModel(@Nullable StringResources stringResources);

    @NonNull
    public static PostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is cast to PostDetailBinding on return, so the
        // layout must be bound by a subclass of this class or a ClassCastException follows. When
        // attachToRoot is true, the inflated view is added to root; root may be null, and then
        // nothing is attached. The null component means no custom DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_moments_addcomments, root, attachToRoot, null);
    }
}
