/*
 * Abstract base for bindings of the fragment_tags layout. It keeps the root, title and description
 * texts, the tag list, the add-tag label and the toolbar as final fields, each set once in the
 * constructor. It observes no data objects, and inflate obtains the concrete subclass through the
 * data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class InterestedInBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant.
   */
  public static final int LAYOUT_FLAGS;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView labelTitle;

  @NonNull
  public final MaterialTextView labelDescription;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final MaterialTextView labelAddTag;

  @NonNull
  public final Toolbar toolbar;

  static {
    LAYOUT_FLAGS = 0;
  }

  public InterestedInBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView labelTitle, @NonNull MaterialTextView labelDescription,
      @NonNull RecyclerView recyclerTags, @NonNull MaterialTextView labelAddTag,
      @NonNull Toolbar toolbar) {
    // 0 is the number of observable objects the binding can register; this base reserves none.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.labelTitle = labelTitle;
    this.labelDescription = labelDescription;
    this.recyclerTags = recyclerTags;
    this.labelAddTag = labelAddTag;
    this.toolbar = toolbar;
  }

    @NonNull
    public static InterestedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the returned type comes
        // from generic inference, so the binding built for fragment_tags must extend this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tags, root, attachToRoot, null);
    }
}
