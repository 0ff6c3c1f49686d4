/*
 * Abstract base for a binding with a close button, three linear sections, two lists and one
 * StringResources variable. It reserves one observer slot in the ViewDataBinding constructor.
 * SearchUsersBinding implements setShareItem by storing the object in mShareItem, observing it and
 * requesting a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringResources;

public abstract class LockedUsersBinding extends ViewDataBinding {
  public static final int LAYOUT_FLAGS;

  /**
   * Holds the variable the subclass setter assigns; null until then.
   */
  public StringResources mShareItem;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  static {
    LAYOUT_FLAGS = 0;
  }

  public LockedUsersBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageButton closeButton, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond) {
    // 1 reserves one slot, index 0, for observing the StringResources object.
    super(_bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
  }

  /**
   * In SearchUsersBinding this also registers the object in slot 0 and marks the binding dirty.
   */
  public abstract void setShareItem(@Nullable StringResources shareItem);
}
