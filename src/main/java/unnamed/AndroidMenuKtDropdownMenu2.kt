/*
 * Builds the dropdown menu's popup for a Compose composer. invoke packs one three-bit slot per
 * argument into dirty from changed and defaultFlags, then resolves defaults for modifier, offset
 * and properties. It reads stored objects with composer.g and builds a new MutableTransitionState
 * or origin state only when that returns Composer.a_2.a. The popup gets an
 * AndroidMenuKtDropdownMenu1 as content and a position provider whose callback writes into the
 * origin state. At the end a new instance with the same arguments is assigned to the scope from
 * composer.Z.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.o0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.window.AndroidPopup_androidKt
import androidx.compose.ui.window.PopupProperties
import app.ui.offset.DpOffsets
import app.ui.unit.Density
import app.ui.unit.IntRect
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider
import kotlin.jvm.internal.Lambda

/**
 * Restartable body of the dropdown menu: shows the menu content in a popup while the menu
 * is expanded or still animating.
 */
internal class AndroidMenuKtDropdownMenu2(
    private val expanded: Boolean,
    private val initialFirstVisibleItemIndex: Int,
    private val onDismissRequest: () -> Unit,
    private val modifier: Modifier,
    private val offset: Long,
    private val properties: PopupProperties,
    private val content: (LazyListScope) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        var modifier = this.modifier
        var offset = this.offset
        var properties = this.properties
        val changedFlags = changed or 1
        val composer = p1.q(-486581181)
        // Each argument owns three bits above bit 0: expanded uses mask 0xe, the next ones 0x70,
        // 0x380 and so on. A slot gets the value 3 when its default flag is set. It gets 2 or 1
        // from the composer check when the caller's bits there are zero, and it keeps the caller's
        // bits otherwise. With defaultFlags bit 0 set, bits 0 to 2 are forced on.
        var dirty = if ((defaultFlags and 1) != 0) changed or 7 else if ((changedFlags and 0xe) == 0) (if (composer.c(expanded)) 4 else 2) or changedFlags else changedFlags
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composer.j(initialFirstVisibleItemIndex)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (composer.K(onDismissRequest)) 256 else 128)
        }
        val modifierDefault = defaultFlags and 8
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (composer.K(modifier)) 2048 else 1024)
        }
        val offsetDefault = defaultFlags and 0x10
        if (offsetDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changedFlags and 0xe000) == 0) {
            dirty = dirty or (if (composer.k(offset)) 16384 else 8192)
        }
        if ((changedFlags and 0x70000) == 0) {
            // Unlike the other slots, a defaulted properties argument gets the value 1 (65536)
            // here rather than 3, and composer.K is not called. That slot is cleared again below
            // once the default branch runs.
            dirty = dirty or (if ((defaultFlags and 0x20) == 0 && composer.K(properties)) 131072 else 65536)
        }
        if ((defaultFlags and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((changedFlags and 0x380000) == 0) {
            dirty = dirty or (if (composer.K(content)) 1048576 else 524288)
        }
        if ((dirty and 0x2db6db) == 599186 && composer.u()) {
            composer.x()
        } else {
            composer.s0()
            // When composer.d0() is true, the defaulted arguments are replaced. Otherwise
            // composer.x() runs and only the properties slot is cleared, so the passed modifier,
            // offset and properties stay.
            if (composer.d0()) {
                if (modifierDefault != 0) {
                    modifier = Modifier
                }
                if (offsetDefault != 0) {
                    offset = DpOffsets.of(0f, 0f)
                }
                if ((defaultFlags and 0x20) != 0) {
                    properties = PopupProperties(true, false, 62)
                    dirty = dirty and 0x70000.inv()
                }
            } else {
                composer.x()
                if ((defaultFlags and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
            }
            composer.W()
            composer.f(-492369756)
            // The transition state starts at false. It is built only when composer.g() returns
            // Composer.a_2.a; any other returned object is used as the state.
            var rememberedStates = composer.g()
            if (rememberedStates === Composer.a_2.a) {
                rememberedStates = MutableTransitionState(false)
                composer.D(rememberedStates)
            }
            composer.V(false)
            val expandedStates = rememberedStates as MutableTransitionState<Boolean>
            // Only b takes the new expanded value and a is untouched, so after expanded turns
            // false the popup is still built for as long as a holds true.
            expandedStates.b.value = expanded
            if ((expandedStates.a.value as Boolean) || (expandedStates.b.value as Boolean)) {
                composer.f(-492369756)
                var rememberedOrigin = composer.g()
                if (rememberedOrigin === Composer.a_2.a) {
                    rememberedOrigin = androidx.compose.runtime.j_2.t(TransformOrigin(TransformOrigin.b), o0_2.e)
                    composer.D(rememberedOrigin)
                }
                composer.V(false)
                val transformOriginState = rememberedOrigin as MutableState<TransformOrigin>
                val density = composer.y(CompositionLocalsKt.e) as Density
                composer.f(1157296644)
                // The callback is rebuilt when composer.K returns true for the origin state or
                // when nothing is stored. It writes MenuKt.calculateTransformOrigin of the parent
                // and menu bounds into that same state, which AndroidMenuKtDropdownMenu1 also
                // receives.
                val originChanged = composer.K(transformOriginState)
                var rememberedProvider = composer.g()
                if (originChanged || rememberedProvider === Composer.a_2.a) {
                    rememberedProvider =
                        AndroidMenuKtDropdownMenuPopupPositionProvider11(transformOriginState)
                    composer.D(rememberedProvider)
                }
                composer.V(false)
                val onPositionCalculated = rememberedProvider as (IntRect, IntRect) -> Unit
                // The flag word moves the onDismissRequest slot (bits 7 to 9) to bits 4 to 6 and
                // the properties slot (bits 16 to 18) to bits 7 to 9, then adds 3072. For example,
                // dirty with 256 and 65536 set gives 32 or 128 or 3072 = 3232.
                AndroidPopup_androidKt.a(
                    DropdownMenuPositionProvider(offset, density, onPositionCalculated, null),
                    onDismissRequest,
                    properties,
                    androidx.compose.runtime.internal.a_2.b(composer, 147870826, AndroidMenuKtDropdownMenu1(expandedStates, transformOriginState, initialFirstVisibleItemIndex, modifier, content, dirty)),
                    composer,
                    ((dirty shr 3) and 112) or 3072 or ((dirty shr 9) and 896),
                    0
                )
            }
        }
        // This runs on both branches. The stored copy carries any defaults applied above together
        // with the original defaultFlags and changedFlags.
        val scope = composer.Z()
        if (scope != null) {
            scope.d = AndroidMenuKtDropdownMenu2(expanded, initialFirstVisibleItemIndex, onDismissRequest, modifier, offset, properties, content, changedFlags, defaultFlags)
        }
    }
}
