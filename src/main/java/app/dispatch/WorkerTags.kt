package app.dispatch

import androidx.work.Logger

/**
 * Registers the worker log tag once, when first read.
 */
object WorkerTags {
    // Read elsewhere only to force this initializer to run.
    @JvmField
    val initMarker: Int = 0

    init {
        Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
