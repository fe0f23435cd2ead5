/*
 * Lays out a receipt summary. First comes one line joining the receipt number, sale number and
 * amount with bullet separators, in the secondary text colour and small body style. Then b_2.d is
 * called with a modifier sized by the item spacing. Finally id.a is called with the surface corner
 * shape, the surface variant colour and PosComposableSingletons.surfaceContent. The layout is
 * built inline through explicit composer calls, so the start calls and the a_2.y call must stay
 * paired, with a_2.y run last.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.material3.id
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

internal class ReceiptSummaryContent(
    private val receiptNumber: String,
    private val saleNumber: String,
    private val amount: String,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(rawComposer: Composer, changed: Int) {
        val composer = rawComposer
        // The body is skipped only when the changed bits masked with 11 equal 2 and D() returns
        // true; otherwise everything below runs.
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            val modifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.o_2.c, AppDimens.contentPadding)
            val receiptNumber = this.receiptNumber
            val saleNumber = this.saleNumber
            val amount = this.amount
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composerImpl)
            composerImpl.V(-1323940314)
            // The hash is read before the node calls, so the comparison further down uses the
            // value from the start of this layout.
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val layoutContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            // When O is true the node factory is passed to m; otherwise k0() is called, and the
            // property writes that follow run in either case.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is written through a_2.s when O is true or when L() differs from the hash
            // read earlier; an unchanged hash on a pass where O is false skips the write.
            if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                a6.a_2.s(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            layoutContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            // The amount is shown exactly as passed, with no formatting: receipt R-12, sale S-7
            // and amount 500.00 give "Receipt R-12  •  Sale S-7  •  500.00".
            val text = "Receipt " + receiptNumber + "  •  Sale " + saleNumber + "  •  " + amount
            val textStyle = Typography.bodySmall
            fg.b(text, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, AppDimens.itemSpacing))
            id.a(null, r0.e_2.a(AppColors2.surfaceCorner), AppColors.surfaceVariant, 0L, 0.0f, 0.0f, null, PosComposableSingletons.surfaceContent, composer, 12582912, 121)
            a6.a_2.y(composerImpl, false, true, false, false)
            return
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
    }
}
