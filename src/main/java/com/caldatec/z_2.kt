/*
 * Builds the body of the desktop-login scan screen as a column of cards. The scan-step card is
 * composed on every call. The approving card is added when state.isApproving is true, the
 * pairing-code card when state.displayCode is non-null, and the error card when state.errorMessage
 * is non-null. ScanScreenContent is a function object over padding, Composer and an Int of flags.
 * Each optional card sits between an r.V call with its own key and an r.r(false) call, and both
 * calls run whether or not the card is shown.
 */
package com.caldatec

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.id
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.m3_2
import androidx.compose.material3.Shapes
import androidx.compose.material3.oa
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.s2_2
import androidx.compose.ui.graphics.c0_2
import com.caldatec.core.ui.theme.AppColors

class ScanScreenContent(
    private val state: DesktopLoginApprovalState,
    private val scanningDelegate: g1_2<Boolean>,
    private val onClear: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val r = composer as Composer
        var dirty = changed
        // If changed has no bits under mask 14, dirty gains 4 or 2 depending on r.f(padding).
        // Example: changed = 16 gives 16 and 14 = 0, so dirty becomes 20 or 18.
        if ((changed and 14) == 0) {
            dirty = changed or if (r.f(padding)) 4 else 2
        }
        // Continuing that example, 20 and 91 is 16, but 18 and 91 is 18, so only the r.f-false
        // case can return early, and only if r.D() is true.
        if ((dirty and 91) == 18) {
            if (r.D()) {
                r.P()
                return
            }
        }
        // Full-size scrollable background, inset by the scaffold padding and 16 on every side
        val modifier =
            androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.b_2.n(
                    androidx.compose.foundation.r_2.s(
                        androidx.compose.foundation.r_2.e(p1_2.c, AppColors.background, c0_2.a),
                        androidx.compose.foundation.r_2.q(r),
                    ),
                    padding,
                ),
                16f,
            )
        val arrangement = androidx.compose.foundation.layout.i_2(16f)

        // Column with 16 spacing between its children
        r.V(-483455358)
        val measurePolicy =
            androidx.compose.foundation.layout.b0_2.a(
                arrangement,
                androidx.compose.ui.b_2.a0,
                r,
            )
        r.V(-1323940314)
        // The hash is read before the node calls so the check further down can compare it with
        // r.L().
        val compositeKeyHash = r.P
        val localMap: CompositionLocalMap = r.n()
        val constructor = androidx.compose.ui.node.l_2.b
        // content comes from the same modifier that carries background, scroll and padding, and is
        // passed to a6.a_2.t below.
        val content = androidx.compose.ui.layout.t_2.k(modifier)
        r.Y()
        if (r.O) {
            r.m(constructor)
        } else {
            r.k0()
        }
        androidx.compose.runtime.s_2.P(r, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(r, localMap, androidx.compose.ui.node.l_2.d)
        // The hash is written when r.O is true or when r.L() no longer equals the value read
        // earlier.
        if (r.O || r.L() != compositeKeyHash) {
            a6.a_2.s(compositeKeyHash, r, compositeKeyHash, androidx.compose.ui.node.l_2.f)
        }
        a6.a_2.t(0, content, s2_2(r), r, 2058660585)

        // The scan-step card and the error card pass a ColorScheme colour and 120 as the last
        // argument. The approving and pairing-code cards pass 0L and 124 instead.
        id.a(
            p1_2.e(androidx.compose.ui.o_2.c, 1f),
            (r.k(oa.a) as Shapes).c,
            (r.k(m3_2.a) as ColorScheme).p,
            0L,
            0f,
            0f,
            null,
            androidx.compose.runtime.internal.i_2.b(
                r,
                -1315848363,
                @androidx.compose.runtime.Composable { WindowsScanStepContent(state, scanningDelegate) }
            ),
            r,
            12582918,
            120
        )
        r.V(-1701852532)
        // ComposeLambdas.composeLambda4 is a shared reference, so this card takes nothing from
        // state or onClear.
        if (state.isApproving) {
            id.a(
                p1_2.e(androidx.compose.ui.o_2.c, 1f),
                (r.k(oa.a) as Shapes).c,
                0L,
                0L,
                0f,
                0f,
                null,
                ComposeLambdas.composeLambda4,
                r,
                12582918,
                124
            )
        }
        r.r(false)
        // Copying displayCode into a local lets the null check smart-cast it, and the lambda gets
        // the same value that was checked.
        val displayCode = state.displayCode
        r.V(-1701832566)
        if (displayCode != null) {
            id.a(
                p1_2.e(androidx.compose.ui.o_2.c, 1f),
                (r.k(oa.a) as Shapes).c,
                0L,
                0L,
                0f,
                0f,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    r,
                    -1803800831,
                    @androidx.compose.runtime.Composable { PairingCodeContent(displayCode, state, onClear) }
                ),
                r,
                12582918,
                124
            )
        }
        r.r(false)
        // The same local copy as for displayCode, so MessageWithDismissContent gets the checked
        // non-null message.
        val errorMessage = state.errorMessage
        r.V(-1701790446)
        if (errorMessage != null) {
            id.a(
                p1_2.e(androidx.compose.ui.o_2.c, 1f),
                (r.k(oa.a) as Shapes).c,
                (r.k(m3_2.a) as ColorScheme).y,
                0L,
                0f,
                0f,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    r,
                    8023032,
                    @androidx.compose.runtime.Composable { MessageWithDismissContent(errorMessage, onClear) }
                ),
                r,
                12582918,
                120
            )
        }
        // Close the open groups and the Column node
        a6.a_2.y(r, false, false, true, false)
        r.r(false)
    }
}
