/*
 * Abstract ViewDataBinding base for the button_add_photo_layout layout that passes the observer
 * slot count to the library. Its static inflate obtains the binding for that layout through the
 * data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
  public static final int FLAGS;

  static {
    FLAGS = 0;
  }

  public SimpleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @NonNull
    public static SimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to SimpleBinding, so the binding built for that layout must
        // extend this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.button_add_photo_layout, root, attachToRoot, null);
    }
}
