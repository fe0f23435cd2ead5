/*
 * Renders the content of a check-for-updates button as a three-argument composable lambda that
 * emits an icon, a spacer and a text label in that order. The icon vector is built from fixed path
 * data only the first time it is needed and is then kept in bd.a, so every later call and every
 * instance reuses that same ImageVector. The label depends only on state.isChecking from the
 * captured AccountAppUpdateUiState, so no other field of that state affects what is drawn. On the
 * skip branch none of the three parts is emitted.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t1_2
import androidx.compose.ui.graphics.s0
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.bd
import com.caldatec.core.ui.theme.Dimens

class CheckUpdatesButtonContent(
    private val state: AccountAppUpdateUiState,
) : kotlin.jvm.internal.m_2(3), x8.o_2 {
    override fun i(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
    ): Any? {
        // arg0 is never read; the composer arrives as the second argument and the changed flags as
        // the third, boxed as a Number.
        val composer = arg1 as Composer
        val changed = (arg2 as Number).toInt()
        // When this bit test matches and composer.D() returns true, only composer.P() runs and
        // neither the icon, the spacer nor the text is emitted in this call.
        if ((changed and 0x51) == 16 && (composer as Composer).D()) {
            composer.P()
        } else {
            // bd.a is read through the class rather than an instance, so a non-null value means
            // some earlier call already built the path below.
            var updateIcon: ImageVector? = bd.a
            if (updateIcon == null) {
                // Build the icon once and cache it
                val builder = e_2(
                    "Filled.SystemUpdate",
                    false
                )
                val fillType = androidx.compose.ui.graphics.vector.c0_2.a
                val fill = s0(androidx.compose.ui.graphics.t_2.b)
                // The coordinates below are fixed literals, and because the built vector is kept
                // in bd.a, changing any of them alters the shape for every caller at once.
                val pathBuilder = t1_2(1)
                pathBuilder.k(17.0f, 1.01f)
                pathBuilder.i(7.0f, 1.0f)
                pathBuilder.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                pathBuilder.p(18.0f)
                pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.h(10.0f)
                pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathBuilder.i(19.0f, 3.0f)
                pathBuilder.f(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
                // The path data falls into three runs, each ending with a d() call, before the
                // builder is finished.
                pathBuilder.d()
                pathBuilder.k(17.0f, 19.0f)
                pathBuilder.i(7.0f, 19.0f)
                pathBuilder.i(7.0f, 5.0f)
                pathBuilder.h(10.0f)
                pathBuilder.p(14.0f)
                pathBuilder.d()
                pathBuilder.k(16.0f, 13.0f)
                pathBuilder.h(-3.0f)
                pathBuilder.i(13.0f, 8.0f)
                pathBuilder.h(-2.0f)
                pathBuilder.p(5.0f)
                pathBuilder.i(8.0f, 13.0f)
                pathBuilder.j(4.0f, 4.0f)
                pathBuilder.j(4.0f, -4.0f)
                pathBuilder.d()
                // The path is handed to builder here, before builder.b() is called below, so the
                // vector stored in bd.a is built after the path has been added.
                e_2.a(
                    builder,
                    pathBuilder.b,
                    0,
                    fill
                )
                updateIcon = builder.b()
                // Assigned only after builder.b() returns, so bd.a receives the finished vector
                // and never an unfinished builder.
                bd.a = updateIcon
            }
            // updateIcon is non-null here on both paths: either read from bd.a or just built and
            // stored.
            d5.a(
                updateIcon,
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            // Emitted between the icon and the label, sized by Dimens.iconSpacing applied to
            // o_2.c.
            b_2.d(
                composer,
                p1_2.p(
                    o_2.c,
                    Dimens.iconSpacing
                )
            )
            // Only the text varies: isChecking true gives "Checking...", false gives "Check for
            // Updates"; every other argument is a constant.
            fg.b(
                if (state.isChecking) {
                    "Checking..."
                } else {
                    "Check for Updates"
                },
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
                0,
                0,
                131070
            )
        }
        return n8.r_2.a
    }
}
