package app.callbacks

import android.content.Context

/**
 * The app's translated strings.
 */
object LanguageResultHelper {
    private var strings: StringResources? = null

    /** The strings built last, or, when [forceReload] or none were built yet, anew from the resources. */
    fun load(context: Context, forceReload: Boolean): StringResources? {
        if (forceReload || strings == null) strings = StringResources(context)
        return strings
    }
}
