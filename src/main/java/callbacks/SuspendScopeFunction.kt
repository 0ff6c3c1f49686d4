package callbacks

/** The picked time's two forms (shown, sent): Kotlin's Function2, under the name R8 left in the callers. */
typealias SuspendScopeFunction = (String, String) -> Unit
