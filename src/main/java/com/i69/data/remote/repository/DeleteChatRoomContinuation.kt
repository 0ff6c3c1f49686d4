/*
 * Keeps the resumable state for UserDetailsRepository.deleteChatRoom, and invokeSuspend stores the
 * resumed value in result, then calls deleteChatRoom again with this object.
 */
package com.i69.data.remote.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal final class DeleteChatRoomContinuation(
  @JvmField val `this`: UserDetailsRepository,
  `$completion`: Continuation<Any?>?
) : ContinuationImpl(`$completion`) {
  @JvmField
  var `L$0`: Any? = null

  @JvmField
  var `L$1`: Any? = null

  @JvmField
  var `L$2`: Any? = null

  @JvmField
  var label: Int = 0

  @JvmField
  var result: Any? = null

  override fun invokeSuspend(p0: Any?): Any? {
    result = p0
    // Setting the sign bit marks label as a resume rather than a fresh call.
    label = label or Integer.MIN_VALUE
    return `this`.deleteChatRoom(null, 0, this)
  }
}
