/*
 * Implements four callback interfaces in one class, where each override picks its branch from the
 * constructor's mode integer. The companion holds static helpers of three kinds: StringBuilder
 * concatenations, thin accessors that forward an option key to the config returned by g(), and a
 * config merge. In the merge, mergeConfigs hands every key of the overriding config to
 * mergeOption, which writes into one mutable copy of the base before it is wrapped as the result.
 */
package app.callback

import android.hardware.camera2.TotalCaptureResult
import android.net.Uri

import androidx.camera.camera2.internal.d0_2
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.b1_2
import androidx.camera.core.impl.i1_2
import androidx.camera.core.impl.j0_2
import androidx.camera.core.impl.l0_2
import androidx.camera.core.impl.m1_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.w0_2
import androidx.camera.core.n0_2
import androidx.camera.core.x_2
import androidx.compose.foundation.gestures.r_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.k1_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.platform.s1

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager

import java.util.ArrayList

/**
 * mode is fixed at construction: d treats 1 specially, a treats 7 and apply treats 8, and every
 * other value takes the default branch of each override.
 */
class CallbackHandler(@JvmField val mode: Int) : 
    FrameFilter.Listener, 
    FeatureManager.a_2, 
    d0_2.e_2.a_2, 
    transform.Mapper {

    companion object {
        @JvmStatic fun appendStringAndChar(sb: StringBuilder, text: String, ch: Char) = sb.append(text).append(ch).toString()
        @JvmStatic fun buildDescription(rate: Int, symbol: String, y: String, m: String, digit: Int) = StringBuilder(symbol).append(rate).append(y).append(digit).append(m)
        @JvmStatic fun appendFormattedLong(v: Long, unit: String, sb: StringBuilder) { sb.append(u_2.i(v)).append(unit) }
        @JvmStatic fun applyBooleans(impl: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) { impl.V(first); impl.V(second); impl.V(third); impl.V(fourth) }
        @JvmStatic fun appendAll(sb: StringBuilder, vRes: Int, hRes: String, timeRes: String, title: String) { sb.append(vRes).append(hRes).append(timeRes).append(title) }
        /**
         * Returns w0_2.G when both sides are null. Otherwise it starts from a copy of base, or an
         * empty mutable config when base is null, and applies each overrides key on top. Keys
         * found only in base keep their base value and priority.
         */
        @JvmStatic fun mergeConfigs(overrides: Config?, base: Config?): w0_2 {
            if (overrides == null && base == null) return w0_2.G
            val mut = if (base != null) s0_2.M(base) else s0_2.L()
            if (overrides != null) overrides.m().forEach { opt -> mergeOption(mut, base, overrides, opt) }
            return w0_2.K(mut)
        }
        // Selector options are merged field by field, values from the overriding config win.
        @JvmStatic fun mergeOption(mut: s0_2, base: Config?, overrides: Config, opt: Config.a_2) {
            // For the l0_2.n key, a null primary or secondary and a zero mode count as unset, so
            // overrides (null, B, 0) over base (A, C, 3) gives (A, B, 3). The override's priority
            // is kept in every case, and any other key is copied from overrides with its own
            // priority, replacing the base entry.
            if (opt == l0_2.n) {
                val v1: selector.Selector? = overrides.p(opt, null)
                val v2: selector.Selector? = base!!.p(opt, null)
                val p1 = overrides.v(opt)
                if (v1 != null && v2 != null) {
                    val align = v1.primary ?: v2.primary
                    val match = v1.secondary ?: v2.secondary
                    val mAlign = if (v1.mode != 0) v1.mode else v2.mode
                    mut.N(opt, p1, selector.Selector(align, match, mAlign))
                } else mut.N(opt, p1, v1 ?: v2)
            } else mut.N(opt, overrides.v(opt), overrides.d(opt))
        }
        @JvmStatic fun resetWithDefaults(target: r_2, amount: Float, packed: Long, fraction: Float, mask: Int) { target.a() }
        @JvmStatic fun containsOption(u: b1_2, opt: Config.a_2) = u.g().i(opt)
        @JvmStatic fun addToConfig(u: b1_2, cfg: n0_2) { u.g().a(cfg) }
        /**
         * Adds the two values read from s and multiplies the sum by 1,000,000 as a Long, so 3 and
         * 2 give 5,000,000.
         */
        @JvmStatic fun computeDurationNanos(s: androidx.compose.animation.core.n0_2, initialValue: androidx.compose.animation.core.j_2, targetValue: androidx.compose.animation.core.j_2, initialVelocity: androidx.compose.animation.core.j_2) = (s.l() + s.d()) * 1_000_000L
        /**
         * Reads j0_2.e from mem, falling back to x_2.c when the option is absent.
         */
        @JvmStatic fun getTargetConfig(mem: m1_2): x_2 = mem.p(j0_2.e, x_2.c)
        @JvmStatic fun getOptionPriority(u: b1_2, key: Config.a_2) = u.g().v(key)
        @JvmStatic fun getPriorities(u: b1_2, key: Config.a_2) = u.g().w(key)
        /**
         * The comparison is inclusive, so an elapsed value equal to c.d() already counts as past.
         */
        @JvmStatic fun isAfterDuration(c: androidx.compose.animation.core.b_2, elapsed: Long) = elapsed >= c.d()
        @JvmStatic fun getOptionKeys(c: b1_2): Set<Config.a_2> = c.g().m()
        @JvmStatic fun getOptionValue(c: b1_2, key: Config.a_2): Any? = c.g().d(key)
        @JvmStatic fun insertOptionValue(c: b1_2, key: Config.a_2, value: Any?): Any? = c.g().p(key, value)
        @JvmStatic fun retrieveOptionValue(c: b1_2, key: Config.a_2, priority: Config.OptionPriority): Any? = c.g().l(key, priority)
        /**
         * The arithmetic is Int and wraps on overflow; 0f has bits 0, so offset 5 and factor 31
         * give 155.
         */
        @JvmStatic fun hashFloat(value: Float, offset: Int, factor: Int) = (value.toBits() + offset) * factor
        @JvmStatic fun hashLong(offset: Int, factor: Int, value: Long) = (kotlin.m_2.a(value) + offset) * factor
        /**
         * Appends newPath to the caller's list and returns a new i1_2 built by the no-argument
         * constructor rather than newPath.
         */
        @JvmStatic fun addAndCreate(paths: ArrayList<i1_2>, newPath: i1_2): i1_2 {
            paths.add(newPath)
            return i1_2()
        }
        /**
         * Both calls on impl run before the k1_2 is built around start, which may be a different
         * ComposerImpl than impl.
         */
        @JvmStatic fun initComposer(impl: ComposerImpl, b: s1, key: function.SuspendScopeFunction, start: ComposerImpl): k1_2<*> {
            Updater.b(impl, b, key)
            impl.i()
            return k1_2(start)
        }
        @JvmStatic fun concatWithInt(v: Int, prefix: String, suffix: String) = StringBuilder(prefix).append(v).append(suffix).toString()
        @JvmStatic fun appendIntAndString(v: Int, label: String, sb: StringBuilder) = sb.append(v).append(label).toString()
        @JvmStatic fun appendLongAndString(v: Long, label: String, sb: StringBuilder) = sb.append(v).append(label).toString()
        @JvmStatic fun buildUriString(u: Uri, path: String) = StringBuilder(path).append(u).toString()
        @JvmStatic fun buildIntCharString(label: String, num: Int, char_: Char) = StringBuilder(label).append(num).append(char_).toString()
        @JvmStatic fun concatStrings(first: String, second: String) = StringBuilder(first).append(second).toString()
        @JvmStatic fun appendFieldsToString(sb: StringBuilder, version: Int, tag: String, name: String, provider: String) = 
            sb.append(version).append(tag).append(name).append(provider).toString()
        @JvmStatic fun appendObjectAndString(sb: StringBuilder, obj: Any?, text: String) = sb.append(obj).append(text).toString()
    }

    /**
     * Mode 1 registers a settings callback and triggers FetchedAppSettingsManager.d() only when
     * enabled is true and the crash reporter does not flag FeatureInitializer. Any Throwable from
     * that work goes to handleThrowable instead of propagating. Every other mode can only set
     * FeatureFlags.enabled to true, so false input leaves it unchanged.
     */
    override fun d(enabled: Boolean) {
        when (mode) {
            1 -> if (enabled && !crash.CrashReporter.isCrashing(feature.FeatureInitializer::class.java)) {
                try {
                    val cb = feature.SettingsLoadCallback()
                    // The callback is added to the shared list e before d() runs.
                    FetchedAppSettingsManager.e.add(cb)
                    FetchedAppSettingsManager.d()
                } catch (t: Throwable) {
                    crash.CrashReporter.handleThrowable(feature.FeatureInitializer::class.java, t)
                }
            }
            else -> if (enabled) flags.FeatureFlags.enabled = true
        }
    }

    /**
     * Mode 7 forwards the result with false, and every other mode forwards it with true.
     */
    override fun a(result: TotalCaptureResult) = when (mode) {
        7 -> d0_2.a(result, false)
        else -> d0_2.a(result, true)
    }

    /**
     * The input is cast to a nullable List for every mode. Mode 8 then requires it to be non-null
     * and answers whether any element equals true, while other modes return null.
     */
    override fun apply(input: Any?): Any? {
        val list = input as List<*>?
        return when (mode) {
            8 -> list!!.contains(true)
            else -> null
        }
    }

    /**
     * Reports false for every frame, whatever values are passed in.
     */
    override fun shouldSkipFrame(ts: Int, bt: Int, t1: Int, t2: Int, t3: Int) = false
}
