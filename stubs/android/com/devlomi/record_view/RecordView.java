/*
 * Stand-in for RecordView of the library com.devlomi:record-view, which the Maven registry does
 * not serve. Only the members the app calls: the view shows a basket; when the app hands it the
 * listener for the end of the discard animation (it does so on a cancelled recording), the
 * basket plays that animation and then calls the listener, as the library does. Its RecordButton
 * reports the press to it, and it tells the app's OnRecordListener how the recording went.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class RecordView extends FrameLayout {

    private final ImageView basket;

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        basket = new ImageView(context);
        basket.setImageResource(android.R.drawable.ic_menu_delete);
        addView(basket, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.START));
    }

    private OnRecordListener recordListener;
    private long pressedAt;

    public void setOnRecordListener(OnRecordListener listener) {
        recordListener = listener;
    }

    /** The microphone button went down: recording starts. */
    void onActionDown(long eventTime) {
        pressedAt = eventTime;
        if (recordListener != null) recordListener.onStart();
    }

    /** The button was let go: under a second is too short, else the recording is done. */
    void onActionUp(long eventTime) {
        if (recordListener == null) return;
        if (eventTime - pressedAt < 1000) recordListener.onTooShort();
        else recordListener.onFinish();
    }

    /** The press was taken away (the finger slid off): the recording is discarded. */
    void onActionCancel() {
        if (recordListener != null) recordListener.onCancel();
    }

    /**
     * Plays the discard animation at once, on every call; the library only stores this listener
     * and calls it after a cancelled recording's basket animation.
     */
    public void setOnBasketAnimationEndListener(final OnBasketAnimationEnd listener) {
        basket.setTranslationY(0);
        basket.setAlpha(1f);
        basket.animate().translationY(getHeight()).alpha(0f).setDuration(300)
                .withEndAction(listener::onAnimationEnd).start();
    }
}
