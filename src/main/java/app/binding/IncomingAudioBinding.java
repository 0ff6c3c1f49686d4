/*
 * Exposes the views of an incoming message item as final fields, plus a second set of fields that
 * point at the same views under other names. The constructor stores each of the 27 views once
 * under its layout name, then assigns the aliases, several of which share one view. Nothing is
 * observed or bound here; the class only holds view references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of an incoming message item (item_new_incoming_text_message): date, bubble, text, map, image, request and audio views; no variables.
 */
public abstract class IncomingAudioBinding extends ViewDataBinding {
    @NonNull
    public final TextView audioDurationTV;

    @NonNull
    public final ProgressBar audioLoading;

    @NonNull
    public final LinearLayout audioMessageLayout;

    @NonNull
    public final AppCompatSeekBar audioSeekbar;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final MaterialCardView cdAccept;

    @NonNull
    public final MaterialCardView cdCancel;

    @NonNull
    public final MaterialCardView cdReject;

    @NonNull
    public final ConstraintLayout ctRequestview;

    @NonNull
    public final TextView currentTimeTV;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final MaterialTextView lblDate;

    @NonNull
    public final ConstraintLayout llDateLayout;

    /**
     * A Google Maps MapView shows content only when its owner forwards lifecycle calls such as
     * onCreate and onResume to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView messageFileIcon;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final ImageView messagePlayIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final ImageView messageUserAvatar;

    @NonNull
    public final ImageView playAudio;

    @NonNull
    public final TextView playAudioSpeed;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView translatedMessageText;

    /**
     * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View translationDivider;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView videoDurationTV;


    // The message holders and their listeners read these views under these names too.
    public final TextView speedText;
    /**
     * audioProgress, loadingProgress and audioLoadingView all refer to audioLoading, so visibility
     * set through one shows through all three.
     */
    public final ProgressBar audioProgress;
    public final ProgressBar loadingProgress;
    public final ProgressBar audioLoadingView;
    /**
     * playPauseButton, playButton and audioControlView are all the same view, playAudio.
     */
    public final ImageView playPauseButton;
    public final ImageView playButton;
    public final ImageView audioControlView;
    public final TextView audioInfoView;
    /**
     * audioSeekBar and seekBar are the same view as audioSeekbar; only the letter case differs
     * from that field's name.
     */
    public final AppCompatSeekBar audioSeekBar;
    public final AppCompatSeekBar seekBar;
    /**
     * audioTime and duration both point at currentTimeTV.
     */
    public final TextView audioTime;
    public final TextView duration;
    /**
     * durationText is videoDurationTV, while totalDurationText and elapsedText are both
     * audioDurationTV.
     */
    public final TextView durationText;
    public final TextView totalDurationText;
    public final TextView elapsedText;
    /**
     * playingIndicator is ivMenu, and secondaryText is translatedMessageText.
     */
    public final ImageView playingIndicator;
    public final TextView secondaryText;

    public IncomingAudioBinding(Object _bindingComponent, View _root, TextView audioDurationTV, ProgressBar audioLoading, LinearLayout audioMessageLayout, AppCompatSeekBar audioSeekbar, LinearLayout bubble, MaterialCardView cdAccept, MaterialCardView cdCancel, MaterialCardView cdReject, ConstraintLayout ctRequestview, TextView currentTimeTV, ImageView ivMenu, MaterialTextView lblDate, ConstraintLayout llDateLayout, MapView mapView, ImageView messageFileIcon, ImageView messageImage, ImageView messagePlayIcon, TextView messageText, TextView messageTime, ImageView messageUserAvatar, ImageView playAudio, TextView playAudioSpeed, ProgressBar progressBar, TextView translatedMessageText, View translationDivider, ImageView userAvatar, TextView videoDurationTV) {
        // Passes 0 observable fields. All 27 view parameters are plain references, and those
        // sharing a type, such as the many TextViews, can be swapped without a compile error.
        super(_bindingComponent, _root, 0);
        this.audioDurationTV = audioDurationTV;
        this.audioLoading = audioLoading;
        this.audioMessageLayout = audioMessageLayout;
        this.audioSeekbar = audioSeekbar;
        this.bubble = bubble;
        this.cdAccept = cdAccept;
        this.cdCancel = cdCancel;
        this.cdReject = cdReject;
        this.ctRequestview = ctRequestview;
        this.currentTimeTV = currentTimeTV;
        this.ivMenu = ivMenu;
        this.lblDate = lblDate;
        this.llDateLayout = llDateLayout;
        this.mapView = mapView;
        this.messageFileIcon = messageFileIcon;
        this.messageImage = messageImage;
        this.messagePlayIcon = messagePlayIcon;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.messageUserAvatar = messageUserAvatar;
        this.playAudio = playAudio;
        this.playAudioSpeed = playAudioSpeed;
        this.progressBar = progressBar;
        this.translatedMessageText = translatedMessageText;
        this.translationDivider = translationDivider;
        this.userAvatar = userAvatar;
        this.videoDurationTV = videoDurationTV;
        // No new views are taken from here on. Each alias is assigned a parameter already stored
        // above, so both fields stay the same object for the life of the binding.
        this.speedText = playAudioSpeed;
        this.audioProgress = audioLoading;
        this.loadingProgress = audioLoading;
        this.audioLoadingView = audioLoading;
        this.playPauseButton = playAudio;
        this.playButton = playAudio;
        this.audioControlView = playAudio;
        this.audioInfoView = playAudioSpeed;
        this.audioSeekBar = audioSeekbar;
        this.seekBar = audioSeekbar;
        this.audioTime = currentTimeTV;
        this.duration = currentTimeTV;
        this.durationText = videoDurationTV;
        this.totalDurationText = audioDurationTV;
        this.elapsedText = audioDurationTV;
        this.playingIndicator = ivMenu;
        this.secondaryText = translatedMessageText;
    }
}
