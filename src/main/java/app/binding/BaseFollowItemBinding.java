/*
 * Holds the views of a list row: an icon, a content container and three text views, each set once
 * in the constructor as a final field. The static inflate method builds the row from the
 * item_following layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseFollowItemBinding extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the local field count, so this binding observes no fields.
   */
  public static final int DEFAULT_FIELD_ID = 0;

  @NonNull
  public final ImageView iconImage;

  public BaseFollowItemBinding(Object _bindingComponent, View _root, ImageView iconImage,
      ConstraintLayout contentContainer, MaterialTextView labelText, MaterialTextView captionText,
      MaterialTextView valueText) {
    super(_bindingComponent, _root, DEFAULT_FIELD_ID);
    this.iconImage = iconImage;
    this.contentContainer = contentContainer;
    this.labelText = labelText;
    this.captionText = captionText;
    this.valueText = valueText;
  }

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialTextView valueText;

    @NonNull
    public static BaseFollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the data binding library creates for this layout, with no
        // binding component; attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_following, root, attachToRoot, null);
    }
}
