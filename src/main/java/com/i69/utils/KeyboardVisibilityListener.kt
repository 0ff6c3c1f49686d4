package com.i69.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.i69.ui.screens.main.moment.NewMomentResultListener
import java.util.HashMap

/**
 * Hides the fragment's label2 while the keyboard is open and shows it again when it closes. The
 * listener registers itself when it is constructed.
 */
class KeyboardVisibilityListener(
    activity: FragmentActivity,
    layoutKey: NewMomentResultListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    // 1) Hold the assigned layoutKey.
    private var layoutKey: LayoutKey? = layoutKey

    // Root view of the window (the top-most container for your layout).
    val rootView: View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    var listener: LayoutKey?
        get() = layoutKey
        set(value) { layoutKey = value }

    // Tracks if the keyboard was open in the previous layout pass (null = uninitialized).
    private var wasKeyboardOpen: Boolean? = null

    /**
     * This runs after rootView is assigned, because initializers run in order. density is declared
     * below, but it is only read in onGlobalLayout, which fires after construction.
     */
    init {
        // 2) Add this instance as a global layout listener.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    companion object {
        @JvmField
        val instancesByLayout = HashMap<LayoutKey, KeyboardVisibilityListener>()
        val listeners get() = instancesByLayout
    }

    // Display density, used to convert px to dp.
    private val density = activity.resources.displayMetrics.density

    // 3) Called each time the window layout changes (e.g., keyboard opens or closes).
    override fun onGlobalLayout() {
        // Approximate the visible frame (screen minus any system UI).
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)

        // 4) Calculate how much height is hidden (likely covered by the keyboard).
        val heightDiffPx = (rootView.rootView.height
                - (visibleFrame.bottom - visibleFrame.top))
        // Example: a 2400 px root with a 1500 px tall visible frame at density 3 gives 900 px,
        // which is 300 dp, so the keyboard counts as open.
        val heightDiffDp = heightDiffPx / density

        // 5) If the difference is over ~200dp, we assume the keyboard is open.
        val isNowOpen = heightDiffDp > 200f

        // 6) Only react when a layout key is set.
        layoutKey?.let { layoutKey ->
            // 7) Check if the keyboard's open/closed state actually changed
            //    or if this is our first run (wasKeyboardOpen == null).
            if (wasKeyboardOpen == null || isNowOpen != wasKeyboardOpen) {
                // Update state so we only fire events when it changes.
                wasKeyboardOpen = isNowOpen
               (layoutKey as NewMomentResultListener).fragment.binding?.label2?.visibility = if(isNowOpen) View.GONE else View.VISIBLE
            }
        }
    }

    // Marker interface used as the 'key' for each listener.
    interface LayoutKey
}
