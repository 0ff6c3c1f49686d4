package com.i69.ui.adapters;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.i69.utils.TranslateTask;

public final class ToastCallback implements TranslateTask.TranslateListener {
    public final NewChatMessagesAdapter adapter;
    public final View statusView;
    public final TextView statusText;

    public ToastCallback(TextView statusText, View statusView, NewChatMessagesAdapter adapter) {
        this.statusText = statusText;
        this.statusView = statusView;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast toast = Toast.makeText(this.adapter.context, app.callbacks.AppStrings.translationFailed, 1);
        toast.show();
    }

    @Override
    public final void onSuccess(String str) {
        TextView textView = this.statusText;
        // 0 is View.VISIBLE; both the status view and its text are shown before the translation is
        // filled in.
        textView.setVisibility(0);
        this.statusView.setVisibility(0);
        // String.valueOf turns a null result into the text "null" instead of throwing.
        textView.setText(String.valueOf(str));
    }
}
