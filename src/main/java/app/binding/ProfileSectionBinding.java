/*
 * Abstract base binding for a profile section that holds two avatars, two layouts and two text
 * views plus a nullable VMProfile, and leaves setViewModel to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.profile.vm.VMProfile;

public abstract class ProfileSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarOne;

  @NonNull
  public final ImageView avatarTwo;

  @NonNull
  public final LinearLayout actionsRow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialTextView nameText;

  @Nullable
  public VMProfile viewModel;

  public ProfileSectionBinding(Object _bindingComponent, View _root,
      LinearLayout actionsRow, MaterialTextView countText, MaterialTextView nameText,
      ImageView avatarOne, ImageView avatarTwo, LinearLayout container) {
    // 3 is the number of observed local field slots a subclass may register changes on.
    super(_bindingComponent, _root, 3);
    this.actionsRow = actionsRow;
    this.countText = countText;
    this.nameText = nameText;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable VMProfile viewModel);
}
