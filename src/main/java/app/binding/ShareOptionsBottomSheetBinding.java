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

import viewbinding.BindingRoot;

/**
 * Holds the views of the share options bottom sheet. Every field is non-null because inflate
 * builds the binding only after every required lookup has succeeded.
 */
public final class ShareOptionsBottomSheetBinding implements BindingRoot {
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

  /**
   * The arguments are stored exactly as given, with no checks, so callers must pass the views in
   * this order.
   */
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
    return root;
  }

  @NonNull
  public static ShareOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the root view goes.
    View rootView = inflater.inflate(R.layout.bottomsheet_share_options, null, false);
    int viewId;
    // Each step sets viewId before its lookup, so a break leaves viewId naming the missing view.
    // Only the first missing view, in this order, is reported.
    missingId: {
      viewId = R.id.btnShareMoment;
      MaterialCardView btnShareMoment = (MaterialCardView) kotlin.reflect.p_2.t(R.id.btnShareMoment, rootView);
      if (btnShareMoment == null) {
        break missingId;
      }
      viewId = R.id.cvShareLater;
      MaterialCardView cvShareLater = (MaterialCardView) kotlin.reflect.p_2.t(R.id.cvShareLater, rootView);
      if (cvShareLater == null) {
        break missingId;
      }
      viewId = R.id.cvShareNow;
      MaterialCardView cvShareNow = (MaterialCardView) kotlin.reflect.p_2.t(R.id.cvShareNow, rootView);
      if (cvShareNow == null) {
        break missingId;
      }
      viewId = R.id.ivLocked;
      ImageView ivLocked = (ImageView) kotlin.reflect.p_2.t(R.id.ivLocked, rootView);
      if (ivLocked == null) {
        break missingId;
      }
      viewId = R.id.ivPostLocked;
      ImageView ivPostLocked = (ImageView) kotlin.reflect.p_2.t(R.id.ivPostLocked, rootView);
      if (ivPostLocked == null) {
        break missingId;
      }
      // required in the layout, but not kept in the binding
      viewId = R.id.llBottomsheetRoot;
      if ((LinearLayoutCompat) kotlin.reflect.p_2.t(R.id.llBottomsheetRoot, rootView) == null) {
        break missingId;
      }
      viewId = R.id.llShareLaterRoot;
      LinearLayoutCompat llShareLaterRoot = (LinearLayoutCompat) kotlin.reflect.p_2.t(R.id.llShareLaterRoot, rootView);
      if (llShareLaterRoot == null) {
        break missingId;
      }
      viewId = R.id.llShareNowRoot;
      LinearLayoutCompat llShareNowRoot = (LinearLayoutCompat) kotlin.reflect.p_2.t(R.id.llShareNowRoot, rootView);
      if (llShareNowRoot == null) {
        break missingId;
      }
      viewId = R.id.rbShareLater;
      RadioButton rbShareLater = (RadioButton) kotlin.reflect.p_2.t(R.id.rbShareLater, rootView);
      if (rbShareLater == null) {
        break missingId;
      }
      viewId = R.id.rbShareNow;
      RadioButton rbShareNow = (RadioButton) kotlin.reflect.p_2.t(R.id.rbShareNow, rootView);
      if (rbShareNow == null) {
        break missingId;
      }
      viewId = R.id.tvShareLater;
      MaterialTextView tvShareLater = (MaterialTextView) kotlin.reflect.p_2.t(R.id.tvShareLater, rootView);
      if (tvShareLater == null) {
        break missingId;
      }
      viewId = R.id.tvShareLaterCoins;
      MaterialTextView tvShareLaterCoins = (MaterialTextView) kotlin.reflect.p_2.t(R.id.tvShareLaterCoins, rootView);
      if (tvShareLaterCoins == null) {
        break missingId;
      }
      // tvShareNow and tvTitle must exist in the layout too, but like llBottomsheetRoot they are
      // not stored.
      viewId = R.id.tvShareNow;
      if ((MaterialTextView) kotlin.reflect.p_2.t(R.id.tvShareNow, rootView) == null) {
        break missingId;
      }
      viewId = R.id.tvShareNowCoins;
      MaterialTextView tvShareNowCoins = (MaterialTextView) kotlin.reflect.p_2.t(R.id.tvShareNowCoins, rootView);
      if (tvShareNowCoins == null) {
        break missingId;
      }
      viewId = R.id.tvTitle;
      if ((MaterialTextView) kotlin.reflect.p_2.t(R.id.tvTitle, rootView) == null) {
        break missingId;
      }
      // The root is cast to RelativeLayout, so the layout's top element must be one, or a
      // ClassCastException is thrown here.
      return new ShareOptionsBottomSheetBinding((RelativeLayout) rootView, btnShareMoment, cvShareLater,
          cvShareNow, ivLocked, ivPostLocked, llShareLaterRoot, llShareNowRoot,
          rbShareLater, rbShareNow, tvShareLater, tvShareLaterCoins, tvShareNowCoins);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing ID.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
