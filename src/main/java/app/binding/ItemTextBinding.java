/*
 * Holds the views of a small text item built in one of two shapes, with rootKind recording which
 * constructor ran so getRoot can return the matching view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
    public final int rootKind;
    public final View rootView;
    public final TextView textView;

    public ItemTextBinding(FrameLayout rootView, TextView textView) {
        this.rootKind = 0;
        this.rootView = rootView;
        this.textView = textView;
    }

    public ItemTextBinding(TextView textView, TextView rootView) {
        this.rootKind = 1;
        this.textView = textView;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        switch (this.rootKind) {
        case 0:
            return (FrameLayout) this.rootView;
        // Kind 1 returns textView, the first constructor argument, rather than rootView.
        default:
            return this.textView;
        }
    }
}
