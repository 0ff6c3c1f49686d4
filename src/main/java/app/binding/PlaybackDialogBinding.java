/*
 * Binds the preview dialog layout with plain view binding rather than data binding. inflate
 * inflates the layout without a parent, looks up five required child views in a fixed order, and
 * returns a binding holding those views and the root. If one is missing it throws, naming that
 * view's resource. getTvNext and getBtnDone expose two of the views under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.i69.isyxtinine.R;

import androidx.viewbinding.ViewBinding;

  public final class PlaybackDialogBinding implements ViewBinding {
  
    public final ConstraintLayout rootLayout;
    public final MaterialCardView btnShareMoment;
    public final ImageButton ibClose;
    public final AppCompatImageView ivPreview;
    public final TextView tvShare;
    public final VideoView vvPreview;

  public PlaybackDialogBinding(
        ConstraintLayout rootLayout,
        MaterialCardView btnShareMoment,
        ImageButton ibClose,
        AppCompatImageView ivPreview,
        TextView tvShare,
        VideoView vvPreview
    ) {
        this.rootLayout = rootLayout;
        this.btnShareMoment = btnShareMoment;
        this.ibClose = ibClose;
        this.ivPreview = ivPreview;
        this.tvShare = tvShare;
        this.vvPreview = vvPreview;
    }

  @Override
  public View getRoot() { return rootLayout; }

  /** The caption and the card under the names the new-moment preview uses. */
  public TextView getTvNext() { return tvShare; }
  public MaterialCardView getBtnDone() { return btnShareMoment; }

  /**
  * Inflates the preview dialog layout without a parent and binds its views.
  *
  * @param inflater The standard LayoutInflater instance.
  * @return The newly created binding instance.
  * @throws NullPointerException if a required view is missing from the layout.
  */
  public static  PlaybackDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned on its own, and its layout_
    // attributes are not turned into parent layout params.
    View rootView = inflater.inflate(R.layout.dialog_preview_image, null, false);
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block; only the path where all five views
    // are found reaches the return.
    missingId: {
      id = R.id.btnShareMoment;
      MaterialCardView btnShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMoment == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vvPreview;
      VideoView vvPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvPreview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this throws ClassCastException if the layout's
      // top-level view is of another type.
      return new PlaybackDialogBinding((ConstraintLayout) rootView, btnShareMoment, ibClose,
          ivPreview, tvShare, vvPreview);
    }
    // Reached only through a break; getResourceName turns the id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
