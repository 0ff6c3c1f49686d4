/*
 * View binding for a share options sheet. inflate builds the layout with no parent, looks up each
 * required child by id and wraps the ones it keeps in a new instance. The lookups run inside a
 * labeled block, and each stores its id in viewId before searching. When a lookup returns null,
 * the block is left and the thrown exception names that id. The instance holds only final
 * references, and the getters after getRoot return some of them under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and twelve child views; no data is bound, so callers change the sheet through
 * these fields.
 */
public final class ShareOptionsBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout's root, which inflate requires to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialCardView btnShareMoment;

  @NonNull
  public final MaterialCardView cvShareLater;

  @NonNull
  public final MaterialCardView cvShareNow;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final ImageView ivPostLocked;

  @NonNull
  public final LinearLayoutCompat llShareLaterRoot;

  @NonNull
  public final LinearLayoutCompat llShareNowRoot;

  @NonNull
  public final RadioButton rbShareLater;

  @NonNull
  public final RadioButton rbShareNow;

  @NonNull
  public final MaterialTextView tvShareLater;

  @NonNull
  public final MaterialTextView tvShareLaterCoins;

  @NonNull
  public final MaterialTextView tvShareNowCoins;

  public ShareOptionsBottomSheetBinding(@NonNull RelativeLayout root,
      @NonNull MaterialCardView btnShareMoment, @NonNull MaterialCardView cvShareLater,
      @NonNull MaterialCardView cvShareNow, @NonNull ImageView ivLocked,
      @NonNull ImageView ivPostLocked, @NonNull LinearLayoutCompat llShareLaterRoot,
      @NonNull LinearLayoutCompat llShareNowRoot, @NonNull RadioButton rbShareLater,
      @NonNull RadioButton rbShareNow, @NonNull MaterialTextView tvShareLater,
      @NonNull MaterialTextView tvShareLaterCoins, @NonNull MaterialTextView tvShareNowCoins) {
    this.root = root;
    this.btnShareMoment = btnShareMoment;
    this.cvShareLater = cvShareLater;
    this.cvShareNow = cvShareNow;
    this.ivLocked = ivLocked;
    this.ivPostLocked = ivPostLocked;
    this.llShareLaterRoot = llShareLaterRoot;
    this.llShareNowRoot = llShareNowRoot;
    this.rbShareLater = rbShareLater;
    this.rbShareNow = rbShareNow;
    this.tvShareLater = tvShareLater;
    this.tvShareLaterCoins = tvShareLaterCoins;
    this.tvShareNowCoins = tvShareNowCoins;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view inflate created; callers attach it and reach its children through the
    // fields.
    return root;
  }

  // The sheet's rows, cards and labels under the names the share listeners use.
  public MaterialCardView getViewShareNow() { return cvShareNow; }
  public MaterialCardView getViewShareLater() { return cvShareLater; }
  public LinearLayoutCompat getLayoutShareNow() { return llShareNowRoot; }
  public LinearLayoutCompat getLayoutShareLater() { return llShareLaterRoot; }
  public MaterialCardView getBtnShare() { return btnShareMoment; }
  /**
   * Returns the same object as tvShareLater; no other view is kept for this name.
   */
  public MaterialTextView getTvScheduledTime() { return tvShareLater; }

  @NonNull
  public static ShareOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the new root unattached, and the
    // root's layout_ attributes are not applied.
    View rootView = inflater.inflate(R.layout.bottomsheet_share_options, null, false);
    int viewId;
    // break missingId skips the return and goes to the throw below, with viewId holding the id
    // that was not found.
    missingId: {
      // viewId is set before every lookup, so at any break it names the view that was being
      // searched for.
      viewId = R.id.btnShareMoment;
      // findChildViewById searches the root's descendants and returns null when none has the id; a
      // view of another type fails the cast with ClassCastException instead.
      MaterialCardView btnShareMoment = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.btnShareMoment);
      if (btnShareMoment == null) {
        break missingId;
      }
      viewId = R.id.cvShareLater;
      MaterialCardView cvShareLater = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvShareLater);
      if (cvShareLater == null) {
        break missingId;
      }
      viewId = R.id.cvShareNow;
      MaterialCardView cvShareNow = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvShareNow);
      if (cvShareNow == null) {
        break missingId;
      }
      viewId = R.id.ivLocked;
      ImageView ivLocked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLocked);
      if (ivLocked == null) {
        break missingId;
      }
      viewId = R.id.ivPostLocked;
      ImageView ivPostLocked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPostLocked);
      if (ivPostLocked == null) {
        break missingId;
      }
      // required in the layout, but not kept in the binding
      viewId = R.id.llBottomsheetRoot;
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llBottomsheetRoot) == null) {
        break missingId;
      }
      viewId = R.id.llShareLaterRoot;
      LinearLayoutCompat llShareLaterRoot = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llShareLaterRoot);
      if (llShareLaterRoot == null) {
        break missingId;
      }
      viewId = R.id.llShareNowRoot;
      LinearLayoutCompat llShareNowRoot = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llShareNowRoot);
      if (llShareNowRoot == null) {
        break missingId;
      }
      viewId = R.id.rbShareLater;
      RadioButton rbShareLater = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbShareLater);
      if (rbShareLater == null) {
        break missingId;
      }
      viewId = R.id.rbShareNow;
      RadioButton rbShareNow = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbShareNow);
      if (rbShareNow == null) {
        break missingId;
      }
      viewId = R.id.tvShareLater;
      MaterialTextView tvShareLater = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvShareLater);
      if (tvShareLater == null) {
        break missingId;
      }
      viewId = R.id.tvShareLaterCoins;
      MaterialTextView tvShareLaterCoins = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvShareLaterCoins);
      if (tvShareLaterCoins == null) {
        break missingId;
      }
      viewId = R.id.tvShareNow;
      // tvShareNow and tvTitle are checked in the same way and are not kept either.
      if ((MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvShareNow) == null) {
        break missingId;
      }
      viewId = R.id.tvShareNowCoins;
      MaterialTextView tvShareNowCoins = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvShareNowCoins);
      if (tvShareNowCoins == null) {
        break missingId;
      }
      viewId = R.id.tvTitle;
      if ((MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle) == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ShareOptionsBottomSheetBinding((RelativeLayout) rootView, btnShareMoment, cvShareLater,
          cvShareNow, ivLocked, ivPostLocked, llShareLaterRoot, llShareNowRoot,
          rbShareLater, rbShareNow, tvShareLater, tvShareLaterCoins, tvShareNowCoins);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; only
    // the first missing view is reported, because the lookups stop there.
    String resourceName = rootView.getResources().getResourceName(viewId);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
