/*
 * Abstract binding base holding an ImageView and a MaterialTextView as final fields, set once by
 * the constructor, which registers zero observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int layoutId;

    public final ImageView iconView;

    public final MaterialTextView textView;

    static {
        layoutId = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root
        , ImageView iconView
        , MaterialTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }

}
