/*
 * Abstract data-binding base that adds one public untyped data field and passes its constructor
 * arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {
    public Object data;

    public GenericBinding(@Nullable Object obj, @NonNull View view, int i) {
        super(obj, view, i);
    }
}
