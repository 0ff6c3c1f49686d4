/*
 * Holds the views of a search screen header: an avatar, a title, a subtitle, a preview icon and a
 * RecyclerView, each set once in the constructor as a final field. The static inflate method
 * builds it from the fragment_search_interested_in layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseSearchToolbarBinding extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the local field count, so this binding observes no fields.
   */
  public static final int DEFAULT_FIELD_ID = 0;

  @NonNull
  public final ImageView avatarImage;

  public BaseSearchToolbarBinding(Object _bindingComponent, View _root, ImageView avatarImage,
      MaterialTextView titleText, RecyclerView messageList, MaterialTextView subtitleText,
      ImageView previewIcon) {
    super(_bindingComponent, _root, DEFAULT_FIELD_ID);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.messageList = messageList;
    this.subtitleText = subtitleText;
    this.previewIcon = previewIcon;
  }

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView previewIcon;

    @NonNull
    public static BaseSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library creates for this layout, with no binding component;
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_interested_in, root, attachToRoot, null);
    }
}
