/*
 * Holds the root container, icon and title views of a splash layout as final fields set once in
 * the constructor, and has no inflate helper of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseSplashBinding extends ViewDataBinding {
  /**
   * Used as the local field count given to ViewDataBinding, so no fields are observed.
   */
  public static final int DEFAULT_FIELD_ID = 0;

  @NonNull
  public final ConstraintLayout rootContainer;

  public BaseSplashBinding(Object _bindingComponent, View _root, ConstraintLayout rootContainer,
      ImageView iconImage, MaterialTextView titleText) {
    super(_bindingComponent, _root, DEFAULT_FIELD_ID);
    this.rootContainer = rootContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;
}
