// Stands in for Pix's io.ak1.pix.models (io.ak1:pix, not served by the Maven registry): the
// picker's options and the values the app sets them to.
package io.ak1.pix.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the values the app sets are here; Pix also has RATIO_4_3, RATIO_16_9, flash Off and On, and
 * the modes Picture and Video.
 */
enum class Ratio { RATIO_AUTO }

enum class Flash { Auto }

enum class Mode { All }

class Options() : Parcelable {
    var ratio = Ratio.RATIO_AUTO
    var count = 1
    var spanCount = 4
    var flash = Flash.Auto
    var mode = Mode.All
    var isFrontFacing = false
    var path = ""

    private constructor(parcel: Parcel) : this() {
        ratio = Ratio.valueOf(parcel.readString()!!)
        count = parcel.readInt()
        spanCount = parcel.readInt()
        flash = Flash.valueOf(parcel.readString()!!)
        mode = Mode.valueOf(parcel.readString()!!)
        isFrontFacing = parcel.readInt() == 1
        path = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratio.name)
        parcel.writeInt(count)
        parcel.writeInt(spanCount)
        parcel.writeString(flash.name)
        parcel.writeString(mode.name)
        parcel.writeInt(if (isFrontFacing) 1 else 0)
        parcel.writeString(path)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel) = Options(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Options>(size)
    }
}
