package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for layouts holding one text view; layoutId is 0 and no local fields are observed.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int layoutId;

    public final MaterialTextView titleView;

    static {
        layoutId = 0;
    }

    public SingleTextBinding(Object _bindingComponent, View _root
        , MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

}
