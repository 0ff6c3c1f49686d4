/*
 * Holds the views of the buy-subscription-or-coins dialog for view binding. inflate builds the
 * layout without a parent, looks up the required children one after another and throws with the
 * name of the first one missing. The root is stored as a plain View, with rootKind recording its
 * layout type, and getRoot casts it back by that kind. A second constructor wraps a FrameLayout
 * root and three images and marks kind 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i69.isyxtinine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuySubscriptionBinding implements ViewBinding {

  /**
   * 0 for the LinearLayoutCompat root built by inflate, 1 for the FrameLayout root of the second
   * constructor; any other value makes getRoot return the root uncast.
   */
  public final int rootKind;

  // views
  public final View root;
  public final View coinsContainer;
  /**
   * Declared as View so it can hold either the ViewGroup of the first constructor or the ImageView
   * of the second.
   */
  public final View subscriptionContainer;
  public final View closeButton;

  public DialogBuySubscriptionBinding(View root, View coinsContainer, ViewGroup subscriptionContainer, View closeButton, int rootKind) {
	this.rootKind = rootKind;
	this.root = root;
	this.coinsContainer = coinsContainer;
	this.subscriptionContainer = subscriptionContainer;
	this.closeButton = closeButton;
  }

  @NonNull
  public static DialogBuySubscriptionBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the caller decides where the root goes.
    View view = inflater.inflate(R.layout.dialog_buy_subscription_or_coins, null, false);
	// id is updated before each lookup, so when one fails it still names that view; for example,
	// if iv_cross is absent the chain falls through with id equal to R.id.iv_cross.
	int id = R.id.clBuyCoins;
    ConstraintLayout coinsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clBuyCoins);
    if (coinsContainer != null) {
	  id = R.id.clBuySubscription;
      ConstraintLayout subscriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clBuySubscription);
      if (subscriptionContainer != null) {
	    id = R.id.description;
        // description and iv_gpay are only checked for presence; they are not kept in the binding.
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
	      id = R.id.iv_cross;
          ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cross);
          if (closeButton != null) {
	        id = R.id.iv_gpay;
            ImageView iv_gpay = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gpay);
            if (iv_gpay != null) {
    	      // The cast requires the inflated root to be a LinearLayoutCompat, otherwise it
    	      // throws ClassCastException.
    	      return new DialogBuySubscriptionBinding((LinearLayoutCompat) view, coinsContainer, subscriptionContainer, closeButton, 0);
			}
		  }
		}
	  }
	}
    // Reached when any lookup returns null; getResourceName turns the id into its
    // package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Casts back to the type recorded at construction, so a kind 0 root must really be a
    // LinearLayoutCompat and a kind 1 root a FrameLayout.
    switch (rootKind) {
	case 0:
      return (LinearLayoutCompat) root;
	case 1:
    return (FrameLayout) root;
	default:
	  return root;
	}
  }

  /**
   * Here all three views are ImageViews, and closeButton comes first in the parameter list, unlike
   * the order of the other constructor.
   */
  public DialogBuySubscriptionBinding(FrameLayout root, ImageView closeButton, ImageView coinsContainer, ImageView subscriptionContainer) {
	this.rootKind = 1;
	this.root = root;
	this.closeButton = closeButton;
	this.coinsContainer = coinsContainer;
	this.subscriptionContainer = subscriptionContainer;
  }
}
