/*
 * Builds, caches and hands out the app's string set. buildStringResources starts from the local
 * strings of StringResources and uses reflection to overwrite fields with the server's
 * translations. saveStringResources keeps the result in a process-wide field, and load returns it
 * until asked to rebuild. The cache lives only in memory, so a new process starts from the local
 * strings until save is called again.
 */
package app.callbacks

import android.content.Context
import app.graphql.AttrTranslationQuery

/**
 * The app's translated strings: every string of [StringResources] by its name, as the server
 * translates them into the user's language (AttrTranslationQuery).
 */
object LanguageResultHelper {
    private var strings: StringResources? = null

    /** The names the server is asked to translate: the string properties of [StringResources]. */
    val attributeNames: List<String>
        get() = StringResources::class.java.declaredFields.filter { it.type == String::class.java }.map { it.name }

    /**
     * attributeNames reruns reflection on every access and keeps only String-typed fields.
     * getDeclaredFields gives no fixed order, so nothing may rely on the order of this list.
     */
    fun getAttrNames(): List<String> = attributeNames

    /**
     * The app's strings, each with the server's translation where [translations] name one;
     * when [errorOccurred] (no signed-in user to ask for) the local ones alone.
     */
    fun buildStringResources(
        context: Context,
        translations: List<AttrTranslationQuery.AttrTranslation?>? = null,
        errorOccurred: Boolean = false
    ): StringResources {
        val resources = StringResources(context)
        // When errorOccurred is set, the translations are ignored entirely and the local strings
        // come back unchanged.
        if (errorOccurred) return resources
        // A null list leaves every local string in place. A null entry, or a name no declared
        // field carries, matches nothing and is skipped. Example: a matching translation whose
        // nameTranslated is empty also keeps that field's local value.
        translations?.forEach { translation ->
            val field = StringResources::class.java.declaredFields.firstOrNull { it.name == translation?.name }
            if (field != null && !translation?.nameTranslated.isNullOrEmpty()) {
                // Lets set write the field even when it is not public.
                field.isAccessible = true
                field.set(resources, translation!!.nameTranslated)
            }
        }
        return resources
    }

    fun buildStrings(context: Context, translations: List<AttrTranslationQuery.AttrTranslation?>?, errorOccurred: Boolean = false) =
        buildStringResources(context, translations, errorOccurred)

    /** Keeps [resources] as the strings load() gives. */
    fun saveStringResources(context: Context, resources: StringResources) {
        strings = resources
    }

    fun save(context: Context, resources: StringResources) = saveStringResources(context, resources)

    /** The strings built last, or, when [forceReload] or none were built yet, anew from the resources. */
    fun load(context: Context, forceReload: Boolean): StringResources? {
        // A forced reload replaces whatever save stored with fresh local strings, so the
        // translations are dropped until they are saved again.
        if (forceReload || strings == null) strings = StringResources(context)
        return strings
    }
}
