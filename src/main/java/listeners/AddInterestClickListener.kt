/*
 * One click listener class serves two views, which are told apart by the mode fixed when the
 * listener is built.
 */
package listeners

import android.view.View
import com.i69.ui.screens.interest.add.AddInterestActivity

/** Mode 0 (the toolbar's back arrow) leaves the screen; any other mode saves the typed value. */
class AddInterestClickListener(private val activity: AddInterestActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 is checked; every other value, unexpected ones included, falls through to saving.
        when (mode) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.saveFieldValue()
        }
    }
}
