package callbacks

/**
 * An action run later without arguments (a click's follow-up, a dialog's or a request's end):
 * Kotlin's Function0, under the name R8 left in the callers.
 */
typealias ActionCallback = () -> Any?
