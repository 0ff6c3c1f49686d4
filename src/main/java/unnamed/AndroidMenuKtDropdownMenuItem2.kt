/*
 * Builds a dropdown menu item for a Compose composer. invoke packs three-bit slots for its six
 * arguments into dirty from changed and defaultFlags. It then fills in defaults for modifier,
 * enabled, contentPadding and interactionSource and hands everything to
 * MenuKt.DropdownMenuItemContent. Finally, a copy with the resolved arguments is assigned to the
 * scope from composer.Z().
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.stripe.android.ui.core.elements.menu.MenuDefaults
import com.stripe.android.ui.core.elements.menu.MenuKt
import kotlin.jvm.internal.Lambda

internal class AndroidMenuKtDropdownMenuItem2(private val onClick: () -> Unit, private val modifier: Modifier, private val enabled: Boolean,
                                              private val contentPadding: PaddingValues, private val interactionSource: MutableInteractionSource,
                                              private val content: (RowScope, Composer, Int) -> Unit, private val changed: Int, private val defaultFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        var modifier = this.modifier
        var enabled = this.enabled
        var contentPadding = this.contentPadding
        var interactionSource = this.interactionSource
        val changedFlags = changed or 1
        val composer = p0.q(1056379657)
        // This uses the same slot scheme as the menu body: onClick sits at mask 14, followed by
        // modifier, enabled, contentPadding, interactionSource and content. A defaulted slot gets
        // 3, and an unset one gets 2 or 1 from the composer check.
        var dirty = if ((defaultFlags and 1) != 0) changed or 7 else if ((changedFlags and 14) == 0) (if (composer.K(onClick)) 4 else 2) or changedFlags else changedFlags
        val modifierDefault = defaultFlags and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composer.K(modifier)) 32 else 16)
        }
        val enabledDefault = defaultFlags and 4
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (composer.c(enabled)) 256 else 128)
        }
        val paddingDefault = defaultFlags and 8
        if (paddingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (composer.K(contentPadding)) 0x800 else 1024)
        }
        val interactionSourceDefault = defaultFlags and 0x10
        if (interactionSourceDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changedFlags and 0xe000) == 0) {
            dirty = dirty or (if (composer.K(interactionSource)) 0x4000 else 0x2000)
        }
        if ((defaultFlags and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changedFlags and 0x70000) == 0) {
            dirty = dirty or (if (composer.K(content)) 0x20000 else 0x10000)
        }
        if ((dirty and 0x5b6db) == 0x12492 && composer.u()) {
            composer.x()
        } else {
            // The defaults are Modifier, enabled true and
            // MenuDefaults.dropdownMenuItemContentPadding, and they are applied without the
            // composer.d0() check the menu body uses.
            modifier = if (modifierDefault != 0) Modifier else modifier
            if (enabledDefault != 0) {
                enabled = true
            }
            contentPadding = if (paddingDefault != 0) MenuDefaults.dropdownMenuItemContentPadding else contentPadding
            // A defaulted interaction source comes from InteractionSources.createAndRemember only
            // when composer.g() returns Composer.a_2.a; otherwise the returned object is used.
            if (interactionSourceDefault != 0) {
                composer.f(-492369756)
                val remembered = composer.g()
                val source = if (remembered === Composer.a_2.a) InteractionSources.createAndRemember(composer) else remembered
                composer.V(false)
                interactionSource = source as MutableInteractionSource
            }
            // Masking with 0x7fffe drops bit 0, which changedFlags always sets, and keeps bits 1
            // to 18 for the six slots; for example, 0x12493 becomes 0x12492.
            MenuKt.DropdownMenuItemContent(onClick, modifier, enabled, contentPadding, interactionSource, content, composer, dirty and 0x7fffe, 0)
        }
        // The copy holds the resolved defaults, including the interaction source, alongside the
        // original defaultFlags.
        val scope = composer.Z()
        scope?.d = AndroidMenuKtDropdownMenuItem2(onClick, modifier, enabled, contentPadding, interactionSource, content, changedFlags, defaultFlags)
    }
}
