/*
 * Declares a binding for a layout whose one exposed view is a FrameLayout container. The local
 * field count passed up is 0, so it observes nothing. Both inflate methods go through
 * ViewDataBinding.inflateInternal with the activity_container layout and no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameLayoutBinding extends ViewDataBinding {


  public static final int DEFAULT_VALUE = 0;

  public final FrameLayout container;


  public BaseFrameLayoutBinding(Object obj, View view, FrameLayout frameLayout) {
    super(obj, view, 0);
    this.container = frameLayout;
  }

    @NonNull
    public static BaseFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, null);
    }

    @NonNull
    public static BaseFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }
}
