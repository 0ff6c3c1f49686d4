/*
 * Adapts View.OnClickListener to a Listener. Each instance is bound to one listener and one source
 * id when built, and onClick passes only that id, never the clicked View, so the receiver tells
 * clicks apart by id alone.
 */
package app.listeners;

import android.view.View;

/**
 * A binding's click callback: hands each click on to the binding with the id of the view's
 * expression, which the binding's {@code _internalCallbackOnClick} switches on.
 */
public final class BindingClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }

    final Listener mListener;
    final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId);
    }
}
