/*
 * Implements several unrelated callback interfaces in one class, and the constructor's kind
 * chooses which static function each callback forwards to. An instance is only meaningful for the
 * interfaces its kind was picked for. The companion holds small arithmetic and string-building
 * helpers. Most string helpers append to a StringBuilder passed in and return its text, so the
 * caller's builder is left modified.
 */
package cb

import android.content.Context
import android.view.View
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.exception.ApolloException
import com.cardinalcommerce.a.cc
import com.google.android.gms.internal.play_billing.zzbi
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.appcheck.internal.AppCheckTokenResponse
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.i69.singleton.App
import com.i69.utils.UiUtils
import com.paypal.pyplcheckout.data.api.interfaces.HeartListener
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.DialogPresets
import g9.StringParser
import logging.AppLogger
import lj.ActionCallback
import za.OnFailureListener2
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * kind 8 switches extract; kinds 10 and 11 switch then(Task); kinds 25, 27 and 28 switch
 * onNegativeClick. Any other value takes each callback's default branch.
 */
class MediaAdapter(@JvmField val kind: Int) : OnFailureListener2, TextInputLayout.e_2, LibraryVersionComponent.VersionExtractor<Context>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, DialogMaker.NegativeClickListener, HeartListener {
	override fun extract(context: Context): String {
		return when (this.kind) {
			8 -> FirebaseCommonRegistrar.b(context)
			else -> FirebaseCommonRegistrar.a(context)
		}
	}

	/**
	 * Failures are ignored for every kind.
	 */
	override fun onFailure(error: Exception) {

	}

	override fun onNegativeClick(dia: DialogMaker) {
		when (this.kind) {
			25 -> PayPalSnappingRecyclerView.j(dia)
			27 -> PayPalLogoutView.b(dia)
			28 -> DialogPresets.b(dia)
			else -> DialogPresets.d(dia)
		}
	}

	/**
	 * Runs the same call regardless of kind.
	 */
	override fun onTaskCompleted() {
		PayPalSnappingRecyclerView.m()
	}

	override fun then(readResponseOrNull: Any?): Task<Any?> {
		// Ignores kind; an argument that is not an AppCheckTokenResponse fails the cast with
		// ClassCastException.
		return PlayIntegrityAppCheckProvider.b(readResponseOrNull as AppCheckTokenResponse) as Task<Any?>
	}

	override fun then(succeed: Task<Any?>): Any? {
		return when (this.kind) {
			10 -> DefaultFirebaseAppCheck.b(succeed)
			11 -> DefaultFirebaseAppCheck.f(succeed)
			else -> FcmBroadcastProcessor.c(succeed)
		}
	}

	// Shared helpers that other classes call statically.
	companion object {
		@JvmStatic
		fun subtractMod(value: Int, first: Int, second: Int, divisor: Int): Int {
			// Kotlin % keeps the sign of the dividend. For example, value 3, first 5, second 1 and
			// divisor 4 give -3 % 4 = -3, not 1.
			return (value - first - second) % divisor
		}

		@JvmStatic
		fun combine(first: Long, second: Long, third: Long, fourth: Long, fifth: Long): Long {
			return first + second - third + fourth + fifth
		}

		@JvmStatic
		fun parseString(text: String): StringParser {
			return StringParser(text).parse()
		}

		@JvmStatic
		fun appendValue(value: d_2, builder: StringBuilder): String {
			builder.append(value.a())
			return builder.toString()
		}

		@JvmStatic
		fun appendErrorText(companion: App.Companion, resId: Int, builder: StringBuilder, separator: Char, e: Exception): String {
			// companion is unused; the result is the resource string, then the separator, then the
			// localized message.
			builder.append(App.getAppContext().getString(resId))
			builder.append(separator)
			builder.append(e.localizedMessage)
			return builder.toString()
		}

		@JvmStatic
		fun appendIoMessage(e: IOException, builder: StringBuilder): String {
			// A null message is appended as the text "null".
			builder.append(e.message)
			return builder.toString()
		}

		@JvmStatic
		fun appendMessage(e: Exception, builder: StringBuilder): String {
			builder.append(e.message)
			return builder.toString()
		}

		@JvmStatic
		fun substringUpTo(text: String, end: Int, start: Int, message: String): String {
			// end is clamped to the length but start is not, and message is unused. For example,
			// "abcdef" with start 2 and end 10 gives "cdef"; start must not exceed the clamped
			// end.
			return text.substring(start, Math.min(text.length, end))
		}

		@JvmStatic
		fun prefixWith(prefix: String, builder: StringBuilder): String {
			// The cast to Any picks append(Object), which appends the builder's current text.
			return StringBuilder(prefix).append(builder as Any).toString()
		}

		@JvmStatic
		fun appendJoined(builder: StringBuilder, text: String, separator: Char, target: StringBuilder, suffix: String): String {
			builder.append(text)
			builder.append(separator)
			// builder keeps text and separator, and target gets all of builder's text. For
			// example, builder "a", text "b", ',' and suffix "!" turn an empty target into "ab,!".
			target.append(builder.toString())
			target.append(suffix)
			return target.toString()
		}

		@JvmStatic
		fun logInfo(logger: AppLogger.Tree, message: String, start: String): StringBuilder {
			// Logs, then returns a new builder seeded with start for the caller to keep appending.
			logger.i(message)
			return StringBuilder(start)
		}

		@JvmStatic
		fun logFormatted(logger: AppLogger.Tree, message: String, args: Array<Any?>, start: String): StringBuilder {
			logger.log(message, *args)
			return StringBuilder(start)
		}

		@JvmStatic
		fun newMap(context: Context, name: String): LinkedHashMap<Any?, Any?> {
			// context and name are unused; each call returns a new empty map that keeps insertion
			// order.
			return LinkedHashMap()
		}

		@JvmStatic
		fun putEntry(code: Int, text: String, map: HashMap<String, cc>, key: String) {
			// An existing entry under key is replaced.
			map.put(key, cc(code, text))
		}

		@JvmStatic
		fun showError(e: ApolloException, builder: StringBuilder, view: View, duration: Int, callback: ActionCallback) {
			builder.append(e.message)
			// builder keeps the appended message after the call.
			UiUtils.showMessage(view, builder.toString(), duration, callback)
		}

		@JvmStatic
		fun addSubtractMod(value: Int, added: Int, subtracted: Int, divisor: Int): Int {
			// Like subtractMod, the result is negative when value plus added is below subtracted.
			return (value + added - subtracted) % divisor
		}

		@JvmStatic
		fun sizePlus(value: Int, first: Int, second: Int, third: Int): Int {
			return zzbi.zzx(value) + first + second + third
		}
	}

}
