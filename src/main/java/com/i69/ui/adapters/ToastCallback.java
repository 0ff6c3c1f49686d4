/*
 * Receives the outcome of a chat translation: success reveals the status view and its text with
 * the translated string, and failure shows a long toast.
 */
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
        // The toast uses the adapter's context and leaves the status views unchanged.
        Toast toast = Toast.makeText(this.adapter.context, app.callbacks.AppStrings.translationFailed, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public final void onSuccess(String str) {
        TextView textView = this.statusText;
        // Both the status view and its text are shown before the translation is filled in.
        textView.setVisibility(View.VISIBLE);
        this.statusView.setVisibility(View.VISIBLE);
        // String.valueOf turns a null result into the text "null".
        textView.setText(String.valueOf(str));
    }
}
