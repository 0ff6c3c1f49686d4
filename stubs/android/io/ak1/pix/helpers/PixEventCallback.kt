// Stands in for Pix's io.ak1.pix.helpers.PixEventCallback (io.ak1:pix, not served by the Maven
// registry): what the picker hands back, the picked media's Uris and whether it ended in a pick or
// a back press.
package io.ak1.pix.helpers

import android.net.Uri

object PixEventCallback {
    enum class Status { SUCCESS, BACK_PRESSED }

    data class Results(var data: List<Uri> = ArrayList(), var status: Status = Status.SUCCESS)
}
