/*
 * Holds an item's title, subtitle, image and progress bar, keeping each view passed to the
 * constructor in a final field. The zero count passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    static {
        CLASS_INIT = 0;
    }

    /**
     * The text views come first in the parameters, before the image and the progress bar; callers
     * must keep this order.
     */
    public ProgressItemBinding(Object _bindingComponent, View _root, MaterialTextView subtitle, MaterialTextView title, ImageView imageView, ProgressBar progressBar) {
        super(_bindingComponent, _root,  0);
        this.subtitle = subtitle;
        this.title = title;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
