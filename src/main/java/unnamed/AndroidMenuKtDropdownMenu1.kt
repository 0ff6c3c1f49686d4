/*
 * Content lambda of the dropdown popup: AndroidMenuKtDropdownMenu2 builds it, wraps it with a_2.b
 * and passes it to AndroidPopup_androidKt.a, and it forwards its captured states and arguments to
 * MenuKt.DropdownMenuContent.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import com.stripe.android.ui.core.elements.menu.MenuKt
import kotlin.jvm.internal.Lambda

internal class AndroidMenuKtDropdownMenu1(private val expandedStates: MutableTransitionState<Boolean>, private val transformOriginState: MutableState<TransformOrigin>, private val initialFirstVisibleItemIndex: Int,
                                          private val modifier: Modifier, private val content: (LazyListScope) -> Unit, private val dirty: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.u()) {
            p1.x()
        } else {
            // The flag word moves dirty bits 4 to 6 up to bits 7 to 9 and bits 19 to 21 down to
            // bits 13 to 15, keeps bits 10 to 12 and adds 48; for example, dirty 16 gives 128 or
            // 48 = 176.
            MenuKt.DropdownMenuContent(expandedStates, transformOriginState, initialFirstVisibleItemIndex, modifier, content, p1, ((dirty shl 3) and 896 or 48 or (dirty and 7168) or (dirty shr 6 and 57344)), 0)
        }
    }
}
