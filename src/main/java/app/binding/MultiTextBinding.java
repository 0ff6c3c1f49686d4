/*
 * Abstract binding base keeping four MaterialTextViews and two ImageViews as final fields,
 * assigned in the constructor in parameter order. Subclasses must pass views in that exact order:
 * the four text views share one type, so a swapped pair would still compile and bind the wrong
 * view. The constructor registers zero observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MultiTextBinding extends ViewDataBinding {

    public static final int layoutId;

    public final MaterialTextView firstTextView;

    public final MaterialTextView secondTextView;

    public final ImageView iconView;

    public final MaterialTextView thirdTextView;

    public final MaterialTextView fourthTextView;

    public final ImageView secondIconView;

    static {
        layoutId = 0;
    }

    public MultiTextBinding(Object _bindingComponent, View _root
        , MaterialTextView firstTextView
        , MaterialTextView secondTextView
        , ImageView iconView
        , MaterialTextView thirdTextView
        , MaterialTextView fourthTextView
        , ImageView secondIconView
    ) {
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.iconView = iconView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.secondIconView = secondIconView;
    }

}
