package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Like PlainBinding, but it also exposes a FLAGS constant, which is always 0.
 */
public abstract class SimpleBinding extends ViewDataBinding {
  public static final int FLAGS;

  static {
    FLAGS = 0;
  }

  public SimpleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
