/*
 * Stand-in for RecordButton of the library com.devlomi:record-view, which the Maven registry does
 * not serve. The app calls none of its members; it is the microphone button beside the input.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_btn_speak_now);
    }
}
