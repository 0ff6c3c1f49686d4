/*
 * Stand-in for RecordButton of the library com.devlomi:record-view, which the Maven registry does
 * not serve. The microphone button beside the input: held down it records, through the RecordView
 * the app hands it.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_btn_speak_now);
    }

    private RecordView recordView;

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordView.onActionDown(event.getEventTime());
                return true;
            case MotionEvent.ACTION_UP:
                recordView.onActionUp(event.getEventTime());
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordView.onActionCancel();
                return true;
            // Moves do nothing here, so sliding never cancels; in the library a slide away cancels
            // the recording.
            default:
                return true;
        }
    }
}
