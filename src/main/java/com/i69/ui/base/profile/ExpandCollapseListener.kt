/*
 * Ties a checkable button to an ExpandableLayout. Checking it expands the layout at once without
 * animation and scrolls the profile's scrollContainer to the layout's bottom edge. Unchecking it
 * collapses the layout with animation.
 */
package com.i69.ui.base.profile

import android.widget.CompoundButton
import app.binding.UserProfileBinding3
import net.cachapa.expandablelayout.ExpandableLayout

class ExpandCollapseListener(
    val expandableLayout: ExpandableLayout?,
    val fragment: BaseEditProfileFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The scroll is posted so it runs after this callback, once the layout has been
            // expanded; a null expandableLayout makes the bottom lookup throw.
            expandableLayout?.setExpanded(true, false)
            (fragment.binding as UserProfileBinding3?)?.scrollContainer?.post {
                (fragment.binding as UserProfileBinding3?)?.scrollContainer?.smoothScrollTo(0, expandableLayout?.bottom!!)
            }
        } else {
            expandableLayout?.setExpanded(false, true)
        }
    }
}
