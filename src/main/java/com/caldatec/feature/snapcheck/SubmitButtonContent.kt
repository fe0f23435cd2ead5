/*
 * Fills a RowScope slot with submit-action content chosen by viewModel.getLocked(). When locked,
 * it shows k9_2.a with a modifier from p1_2.m with 18, then b_2.d with 8, then "Submitting...";
 * otherwise it shows a d5.a icon from d1_2.a(), b_2.d with 8, and "Submit" with v.U. Each branch
 * is bracketed by composer.V with its own key and r(false). The masked $dirty test decides whether
 * composer.P() is called instead.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class SubmitButtonContent(private val viewModel: SnapCheckSubmitViewModel) :
    Lambda<Any?>(3),
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val `$this$Button`: androidx.compose.foundation.layout.RowScope =
            p1 as androidx.compose.foundation.layout.RowScope
        val `$composer`: androidx.compose.runtime.Composer = p2 as androidx.compose.runtime.Composer
        val `$changed`: Int = (p3 as Number).toInt()
        var `$dirty`: Int = `$changed`
        // The else branch needs both the masked bits to equal 0b0010000 (16) and composer.D() to
        // be true; any other pattern, such as $changed = 1 (masked to 1), re-emits the content.
        if ((`$dirty` and 0b1010001) != 0b0010000 || !(`$composer` as androidx.compose.runtime.Composer).D()) {
            // The lock state is read on every pass through the body, so a change in it selects the
            // other branch the next time the body runs.
            val locked: Boolean = viewModel.getLocked()
            val modifier = androidx.compose.ui.o_2.c
            if (locked) {
                val composer = `$composer` as androidx.compose.runtime.Composer
                // The two branches open with different keys, 933002900 and 933434265, and each
                // ends with r(false), keeping the calls balanced.
                composer.V(933002900)
                val indicatorModifier = androidx.compose.foundation.layout.p1_2.m(modifier, 18)
                // The indicator gets AppColors.onPrimary and a modifier from p1_2.m with 18; the
                // other numeric arguments are fixed constants.
                k9_2.a(
                    2,
                    0,
                    390,
                    24,
                    AppColors.onPrimary,
                    0L,
                    composer,
                    indicatorModifier,
                )
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.p(modifier, 8),
                )
                fg.b(
                    "Submitting...",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0b110,
                    0,
                    131070,
                )
                composer.r(false)
            } else {
                val composer = `$composer` as androidx.compose.runtime.Composer
                composer.V(933434265)
                d5.a(
                    com.google.android.gms.internal.mlkit_vision_barcode.d1_2.a(),
                    null,
                    null,
                    0L,
                    composer,
                    0b110000,
                    12,
                )
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.p(modifier, 8),
                )
                // 0b110 shl 15 is 6 × 32768 = 196608, the same value SnapCheckContent passes
                // alongside v.U; or'd with 0b110 below it gives 196614, whereas the locked branch
                // passes just 0b110.
                val `$dirty$iv`: Int = 0b110 shl 15
                fg.b(
                    "Submit",
                    null,
                    0L,
                    0L,
                    null,
                    androidx.compose.ui.text.font.v.U,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0b110 or `$dirty$iv`,
                    0,
                    131038,
                )
                composer.r(false)
            }
        } else {
            (`$composer` as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
