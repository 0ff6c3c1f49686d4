package com.paypal.pyplcheckout.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.stripe.android.stripe3ds2.views.ChallengeActivity

import kotlin.jvm.internal.Ref

/**
 * Forwards changes to one of two handlers: selector 0 goes to [SingleLiveEvent],
 * any other value goes to [ChallengeActivity].
 */
class ForwardingObserver<T>(
  val selector: Int,
  val target: Any,
  val argument: Any
) : Observer<T> {
  override fun onChanged(t: T) {
    // Any non-zero selector, including negatives, takes the else branch.
    when (selector) {
      // The casts assume target and argument match the selector; a mismatched pairing throws
      // ClassCastException here.
      0 -> SingleLiveEvent.dispatchChange(target as SingleLiveEvent<*>, argument as LifecycleOwner, t)
      else -> ChallengeActivity.r(target as ChallengeActivity, argument as Ref.ObjectRef<*>, t as Boolean?)
    }
  }
}
