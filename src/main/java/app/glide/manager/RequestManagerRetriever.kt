package app.glide.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.AppHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.q_2
import kotlin.jvm.internal.n_2
import kotlin.reflect.p_2

/**
 * Creates new [RequestManager]s or retrieves existing ones for contexts and activities.
 */
class RequestManagerRetriever : Handler.Callback {
    // Objects used to find Fragments and Activities containing views.
    val tempViewToFragment = ArrayMap<View, Fragment>()

    // Application-level request manager, created lazily with double-checked locking.
    @Volatile
    var requestManager: RequestManager? = null

    val factory: RetrieverFactory
    val lifecycleHelper: LifecycleHelper
    val connectivityMonitorFactory : ConnectivityMonitorFactory

    init {
        factory = DEFAULT_FACTORY
        lifecycleHelper = LifecycleHelper(factory)
        connectivityMonitorFactory = if (q_2.f && q_2.e) HardwareAwareMonitorFactory() else AppHelpers()
    }

    /**
     * Messages are not handled here.
     */
    @Deprecated("Deprecated in Java")
    override fun handleMessage(message: Message): Boolean {
        // Returning false from a Handler.Callback lets the Handler's own handleMessage run for
        // every message.
        return false
    }

    /**
     * Factory type used when creating request managers.
     */
    interface RetrieverFactory

    /**
     * Returns the top application level [RequestManager] if the context is not contained
     * in any FragmentActivity or in a fragment's parent FragmentActivity.
     *
     * @param context Any context, will not be retained.
     */
    fun getRequestManager(context: Context?): RequestManager {
        if (context == null) {
            throw IllegalArgumentException("You cannot start a load on a null Context")
        } else if (Looper.myLooper() == Looper.getMainLooper() && context !is Application) {
            if (context is FragmentActivity) {
                return getRequestManagerForFragmentActivity(context)
            } else if (context is ContextWrapper) {
                // Unwraps one ContextWrapper layer per call until a FragmentActivity is reached.
                // If the base has no application context, the call falls through to the shared
                // manager.
                if (context.baseContext.applicationContext != null) {
                    return getRequestManager(context.baseContext)
                }
            }
        }

        // Double-checked locking. @Volatile on requestManager keeps a second thread from seeing
        // the field set before construction is visible.
        if (requestManager == null) {
            synchronized(this) {
                if (requestManager == null) {

                    requestManager = RequestManager(
                        Glide.get(context.applicationContext),
                        n_2(),
                        p_2(0),
                        context.applicationContext
                    )
                }
            }
        }
        // Non-null here, because it was either set before the check or assigned inside the lock.
        return requestManager!!
    }

    fun getRequestManagerForFragmentActivity(activity: FragmentActivity): RequestManager {
        // Background callers always get the application-level manager. The destroyed check below
        // is never reached for them, so they don't throw for a destroyed activity.
        if (Looper.myLooper() != Looper.getMainLooper()) return getRequestManager(activity.applicationContext)
        if (activity.isDestroyed) throw IllegalArgumentException("You cannot start a load for a destroyed activity")

        connectivityMonitorFactory.build(activity)

        // Valid unless a containing activity was found and is finishing.
        val activityIsValid = findActivity(activity)?.isFinishing != true
        val glide = Glide.get(activity.applicationContext)
        val lifecycle = activity.lifecycle
        val fm = activity.supportFragmentManager
        return lifecycleHelper.createRequestManager(activity, glide, lifecycle, fm, activityIsValid)
    }

    companion object {
        val DEFAULT_FACTORY: RetrieverFactory = object : RetrieverFactory {}

        /** Returns an activity contained in the given context or `null` if one isn't found.  */
        fun findActivity(context: Context?): Activity? {
            if (context is Activity) return context

            // Follows baseContext through any number of wrappers. A context that is neither an
            // Activity nor a wrapper yields null.
            return if (context is ContextWrapper) findActivity(context.baseContext)
            else null
        }

        /**
         * Maps each fragment's view to its fragment, then recurses into its children. A null list,
         * a null fragment or a fragment without a view is skipped, and so are that fragment's
         * children.
         */
        fun collectFragmentViews(fragmentList: List<Fragment?>?, viewsOut: ArrayMap<View, Fragment>) {
            if (fragmentList == null) return
            for (fragment in fragmentList) {
                if (fragment != null && fragment.view != null) {
                    viewsOut[fragment.view!!] = fragment
                    collectFragmentViews(fragment.childFragmentManager.c.f(), viewsOut)
                }
            }
        }
    }
}
