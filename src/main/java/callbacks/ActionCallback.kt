package callbacks

/** An action run later without arguments: a click's follow-up, a dialog's or a request's end. */
fun interface ActionCallback {
    operator fun invoke()
}
