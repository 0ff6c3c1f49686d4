/*
 * Binds the video player screen's views from an inflated activity_video_player tree. inflate
 * creates the tree with no parent and passes it to bind, which fetches each required child by id
 * through nested null checks and only builds the binding when all seven are present. Otherwise it
 * throws a NullPointerException naming the first id not found. getRoot hands the ConstraintLayout
 * back for setContentView or attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.i69.isyxtinine.R;

/**
 * View binding of activity_video_player: the player, its cover, close button, speed and duration
 * texts, the loading spinner and the seek slider.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView durationTV;
    @NonNull
    public final TextView playAudioSpeed;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Slider progressBar1;
    @NonNull
    public final View videoDisable;
    @NonNull
    public final PlayerView videoview;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private ActivityVideoPlayerBinding(ConstraintLayout rootView, ImageView closeBtn, TextView durationTV,
            TextView playAudioSpeed, ProgressBar progressBar, Slider progressBar1, View videoDisable,
            PlayerView videoview) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.durationTV = durationTV;
        this.playAudioSpeed = playAudioSpeed;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.videoDisable = videoDisable;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes are not applied until the
        // caller adds the view to a parent.
        return bind(inflater.inflate(R.layout.activity_video_player, null, false));
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a check fails, control falls past every
        // closing brace to the throw, with id still naming the view that was not found.
        int id = R.id.closeBtn;
        ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn != null) {
            id = R.id.durationTV;
            TextView durationTV = ViewBindings.findChildViewById(rootView, id);
            if (durationTV != null) {
                id = R.id.playAudioSpeed;
                TextView playAudioSpeed = ViewBindings.findChildViewById(rootView, id);
                if (playAudioSpeed != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.progressBar1;
                        // The generic lookup casts to the declared type, so a view with this id
                        // that is not a Slider throws a ClassCastException here.
                        Slider progressBar1 = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar1 != null) {
                            id = R.id.videoDisable;
                            View videoDisable = ViewBindings.findChildViewById(rootView, id);
                            if (videoDisable != null) {
                                id = R.id.videoview;
                                PlayerView videoview = ViewBindings.findChildViewById(rootView, id);
                                if (videoview != null) {
                                    // The root is cast to ConstraintLayout without a check.
                                    return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, closeBtn,
                                            durationTV, playAudioSpeed, progressBar, progressBar1, videoDisable,
                                            videoview);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with durationTV missing, id still
        // holds R.id.durationTV, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
