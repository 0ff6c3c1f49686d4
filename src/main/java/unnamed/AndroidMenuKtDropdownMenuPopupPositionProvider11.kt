package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import app.ui.unit.IntRect
import com.stripe.android.ui.core.elements.menu.MenuKt
import kotlin.jvm.internal.Lambda

internal class AndroidMenuKtDropdownMenuPopupPositionProvider11(private val transformOriginState: MutableState<TransformOrigin>) : Lambda<Unit>(2),
    (IntRect, IntRect) -> Unit {

    /**
     * Receives the parent and menu bounds. The state it writes is the same remembered instance
     * passed to AndroidMenuKtDropdownMenu1.
     */
    override fun invoke(parentBounds: IntRect, menuBounds: IntRect) {
        // Calculate the transform origin based on the parent's bounds and the menu's bounds
        val transformOrigin = MenuKt.calculateTransformOrigin(parentBounds, menuBounds)

        // Update the transformOriginState with the calculated transform origin
        this.transformOriginState.value = TransformOrigin(transformOrigin)
    }
}
