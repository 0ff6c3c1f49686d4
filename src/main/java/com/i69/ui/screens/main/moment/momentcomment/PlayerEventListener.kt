/*
 * Implements v_2.c_2 with empty bodies for every method except Z, which branches on its first
 * integer argument. Z only looks at the value 3 and, for it, reads the shared Ref.BooleanRef flag;
 * the branch that flag guards holds no statements, so no callback here changes any state.
 */
package com.i69.ui.screens.main.moment.momentcomment

import androidx.media3.common.PlaybackException
import androidx.media3.common.b0_2
import androidx.media3.common.c0_2
import androidx.media3.common.f0_2
import androidx.media3.common.p_2
import androidx.media3.common.r_2
import androidx.media3.common.s_2
import androidx.media3.common.u_2
import androidx.media3.common.v_2
import kotlin.jvm.internal.Ref

/**
 * Taking a Ref.BooleanRef lets the code that builds this listener and the listener read one shared
 * mutable boolean.
 */
class PlayerEventListener(private val flag: Ref.BooleanRef) : v_2.c_2 {
    override fun W() {}
    override fun F(value: Boolean) {}
    override fun Q(r: r_2) {}
    override fun l(b: q3.b_2) {}
    override fun V(value: Int) {}
    override fun U(b: b0_2) {}
    override fun x(e: PlaybackException) {}
    override fun A(value: Int) {}
    override fun o(value: Boolean) {}
    override fun I(value: Int) {}
    override fun r(list: List<*>) {}
    override fun n(s: s_2) {}
    override fun Y(p: p_2, value: Int) {}
    override fun P(value: Int) {}
    override fun h0(a: v_2.a_2) {}
    override fun N(u: u_2) {}
    override fun f0(value: Int, value2: Int) {}
    override fun Z(value: Int, enabled: Boolean) {
        when (value) {
            // ready
            3 -> {
                if (!flag.element) {
                }
            }
        }
    }

    override fun D(b: v_2.b_2) {
    }

    override fun k0(value: Boolean) {
    }

    override fun H(value: Int, enabled: Boolean) {
    }

    override fun M(value: Boolean) {
    }

    override fun X(c: c0_2) {
    }

    override fun B(value: Int, d: v_2.d_2, d1: v_2.d_2) {
    }
    override fun a(f: f0_2) {}
    override fun a0(error: PlaybackException) {
    }
}
