/*
 * A toolbar menu handler that acts on one menu item and passes on all the others.
 */
package listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.i69.isyxtinine.R
import com.i69.ui.screens.interest.add.AddInterestActivity

/** The toolbar's save item saves the typed value. */
class AddInterestMenuListener(private val activity: AddInterestActivity, private val mode: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) activity.saveFieldValue()
        // Returning true only for the save item marks it as handled; other items report false, so
        // other handling may still run.
        return item.itemId == R.id.save
    }
}
