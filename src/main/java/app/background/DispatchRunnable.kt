/*
 * Runs one action on target, chosen by taskType, so a single Runnable class can be posted for many
 * unrelated jobs. Codes 0 to 15 each have a branch, and any other code casts target to
 * CarouselLayoutManager. Each branch casts target to the type it needs, so a mismatched pair fails
 * with ClassCastException only when run. Tasks 0 and 7 skip their work while CrashReporter has the
 * related class disabled, and hand failures to it.
 */
package app.background

import app.adapters.AppContextProvider
import app.adapters.ServerRequest
import attribution.AttributionIdentifiers
import attribution.ObservableHelper
import device.DeviceInfo
import crash.CrashReporter
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.s0_2
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.g_2
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.ui.PlayerView
import androidx.work.impl.background.systemalarm.c_2
import com.facebook.HttpMethod
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.material.carousel.CarouselLayoutManager
import camera.CameraSession
import toggle.ToggleSetter
import video.VideoSurfaceHolder
import views.ViewAutoLogger
import views.ViewDataHandler
import views.ViewHierarchy
import inspect.ViewUtil
import analytics.AnalyticsListener
import media.MediaCallback
import binding.BaseInputActivity
import android.app.Activity
import android.os.Build
import android.os.Bundle
import org.json.JSONArray
import java.util.Locale

/**
 * Nothing checks at construction that target fits taskType.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // Target is the application id; a POST to its app_indexing_session path decides
                // whether indexing is turned on.
                val applicationId = target as String
                if (!CrashReporter.isDisabled(AppIndexingSession::class.java)) {
                    try {
                        val bundle = Bundle()
                        val identifiers = AttributionIdentifiers.fromContext(AppContextProvider.getApplicationContext())
                        // Positional array, in this order: device model, attribution identifier, a
                        // fixed "0", test-device flag, then locale; a missing model or identifier
                        // becomes "" so the later slots keep their positions.
                        val extInfoArray = JSONArray()
                        val model = Build.MODEL
                        extInfoArray.put(model ?: "")
                        if (identifiers?.identifier != null) {
                            extInfoArray.put(identifiers.identifier)
                        } else {
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (DeviceInfo.isTestDevice()) "1" else "0")
                        var locale: Locale? = null
                        // Reading the configuration locale may fail or give null; either way the
                        // JVM default locale is used.
                        try {
                            locale = AppContextProvider.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // For example English in the United States gives "en_US"; a locale with an
                        // empty country gives "en_".
                        extInfoArray.put(locale.language + "_" + locale.country)
                        val extInfo = extInfoArray.toString()
                        bundle.putString("device_session_id", AppIndexingSession.getSessionId())
                        bundle.putString("extinfo", extInfo)
                        // Locale.US keeps the format stable under any device locale; application
                        // id "123" gives "123/app_indexing_session".
                        val graphPath = String.format(Locale.US, "%s/app_indexing_session", applicationId)
                        val response = ServerRequest(null, graphPath, bundle, HttpMethod.POST, null).executeAndWait().jsonObject
                        val enabled = AppIndexingSession.indexingEnabled
                        // True only when a JSON reply exists and its is_app_indexing_enabled field
                        // is true; a failed request or a missing field both leave indexing off.
                        enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!enabled.get()) {
                            // Clearing the id makes the next getSessionId call create a fresh
                            // UUID.
                            AppIndexingSession.sessionId = null
                        } else {
                            // Does nothing when no IndexingHandler has been set.
                            AppIndexingSession.indexingManager?.startIndexing()
                        }
                        // Reset after either outcome, but skipped if an earlier step threw.
                        AppIndexingSession.initialized = false
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(AppIndexingSession::class.java, e)
                    }
                }
            }
            1 -> (target as BaseInputActivity).buildDialog().show()
            2 -> (target as s0_2).close()
            3 -> (target as SurfaceRequest).c()
            4 -> (target as CameraSession).release()
            5 -> (target as ToggleSetter).setEnabled(true)
            6 -> {
                // Listeners hear about the release before the surface and texture are freed, and
                // only when a surface exists.
                val holder = target as VideoSurfaceHolder
                val surface = holder.surface
                if (surface != null) {
                    for (listener in holder.listeners) {
                        listener.onSurfaceReleased()
                    }
                }
                val surfaceTexture = holder.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Nulling both fields makes a second run a no-op.
                holder.surfaceTexture = null
                holder.surface = null
            }
            7 -> {
                val logger = target as ViewAutoLogger
                if (!CrashReporter.isDisabled(ViewAutoLogger::class.java)) {
                    try {
                        // The inner catch swallows ordinary exceptions; only Errors and other
                        // non-Exception throwables reach CrashReporter.
                        try {
                            val activityReference = logger.activityReference
                            val rootView = DeviceInfo.getRootView(activityReference.get() as Activity?)
                            val activity = activityReference.get() as Activity?
                            if (rootView != null && activity != null) {
                                // Reached only when the referenced activity and its root view are
                                // both present; sensitive views are skipped.
                                for (view in ViewHierarchy.collectViews(rootView)) {
                                    if (ViewUtil.isSensitive(view)) {
                                        continue
                                    }
                                    val text = ViewHierarchy.getText(view)
                                    // Only text of 1 to 300 characters is passed on: an empty
                                    // label or a 301-character one is skipped.
                                    if (text.length > 0 && text.length <= 300) {
                                        ViewDataHandler.processView(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(ViewAutoLogger::class.java, e)
                    }
                }
            }
            8 -> (target as ObservableHelper.Callback).onCompleted()
            9 -> target as FetchedAppSettingsManager.a_2
            10 -> c_2.b(target as c_2)
            11 -> {
                val listener = target as AnalyticsListener
                // The event time is taken once and shared by the event and its MediaCallback;
                // sending comes before listenerSet is released.
                val eventTime = listener.currentEventTime()
                listener.sendEvent(eventTime, 1028, MediaCallback(eventTime, 21))
                listener.listenerSet.release()
            }
            12 -> {
                val sink = target as DefaultAudioSink
                // Acts only once k0 reaches 300000: at exactly 300000 it sets a4 and resets k0 to
                // 0, while 299999 leaves both untouched.
                if (sink.k0 >= 300000L) {
                    (sink.s as g_2.b_2).`this$0`.a4 = true
                    sink.k0 = 0L
                }
            }
            13 -> (target as PlayerView).invalidate()
            14 -> (target as DashMediaSource).y(false)
            15 -> {
                val reference = target as DefaultDrmSessionManager.d_2
                // Flag c is checked and then set, so the body runs at most once per reference: d
                // is called with a only if b is non-null, and the reference is removed from its
                // owner's n.
                if (!reference.c) {
                    val session = reference.b
                    if (session != null) {
                        session.d(reference.a)
                    }
                    reference.`this$0`.n.remove(reference)
                    reference.c = true
                }
            }
            else -> (target as CarouselLayoutManager).C()
        }
    }
}
