package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes one container frame and tracks no observable fields.
 */
public abstract class BaseFrameLayoutBinding extends ViewDataBinding {


  public static final int DEFAULT_VALUE = 0;

  public final FrameLayout container;


  public BaseFrameLayoutBinding(Object obj, View view, FrameLayout frameLayout) {
    super(obj, view, 0);
    this.container = frameLayout;
  }

}
