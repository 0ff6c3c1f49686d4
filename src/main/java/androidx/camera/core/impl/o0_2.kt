/*
 * Filters a list of camera infos down to those whose e() value equals b, keeping the input order;
 * an empty input gives an empty list.
 */
package androidx.camera.core.impl

class o0_2(@JvmField val b: Int) : androidx.camera.core.o_2 {
    override fun a(cameraInfoList: List<androidx.camera.core.p_2>): ArrayList<androidx.camera.core.p_2> {
        val filteredCameraInfos = ArrayList<androidx.camera.core.p_2>()

        for (cameraInfo in cameraInfoList) {
            kotlin.jvm.internal.n_2.j(cameraInfo is t_2, "The camera info doesn't contain internal implementation.")
            // Any entry that is not a t_2 makes this cast throw ClassCastException.
            if ((cameraInfo as t_2).e() == this.b) {
                filteredCameraInfos.add(cameraInfo)
            }
        }

        return filteredCameraInfos
    }

    override fun getIdentifier(): e_2 {
        return androidx.camera.core.o_2.a
    }
}
