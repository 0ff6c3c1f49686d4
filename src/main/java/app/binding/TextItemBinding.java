/*
 * Abstract data-binding base for a layout with one TextView and a public StringResources viewState
 * field; it reserves one local observable field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;

public abstract class TextItemBinding extends ViewDataBinding {
    public final TextView textView;
    public StringResources viewState;

    public TextItemBinding(@Nullable Object bindingComponent, @NonNull View root, TextView textView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
    }
}
