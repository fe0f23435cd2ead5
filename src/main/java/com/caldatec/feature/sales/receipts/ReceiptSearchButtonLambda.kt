/*
 * Supplies the text content for two buttons in the receipt search UI, chosen by the index given at
 * construction. Index 0 yields "Clear search" in AppColors.primary, and any other index yields
 * "Retry" with default colors. The companion holds the two shared instances, each built with arity
 * 3 to match the three arguments of i.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors

internal class ReceiptSearchButtonLambda(arity: Int, private val index: Int) :
    kotlin.jvm.internal.m_2(arity), x8.o_2 {

    /**
     * Both branches share the 0x51 mask check. Change bits of 16 with a true D() run only P(),
     * while 17 masks to 17 and the text is emitted.
     */
    override fun i(scope: Any?, composer: Any?, changed: Any?): Any {
        when (index) {
            0 -> {
                val rowScope = scope as RowScope
                val typedComposer = composer as androidx.compose.runtime.Composer
                val changedBits = (changed as Number).toInt()
                if ((changedBits and 0x51) == 16 && (typedComposer as androidx.compose.runtime.Composer).D()) {
                    typedComposer.P()
                } else {
                    fg.b("Clear search", null, AppColors.primary, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, typedComposer, 6, 0, 131066)
                }
                return n8.r_2.a
            }
            else -> {
                val rowScope = scope as RowScope
                val typedComposer = composer as androidx.compose.runtime.Composer
                val changedBits = (changed as Number).toInt()
                if ((changedBits and 0x51) == 16 && (typedComposer as androidx.compose.runtime.Composer).D()) {
                    typedComposer.P()
                } else {
                    fg.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        typedComposer, 6, 0, 131070)
                }
                return n8.r_2.a
            }
        }
    }

    companion object {
        /**
         * Index 1 is not special-cased, so any value other than 0 renders Retry.
         */
        @JvmField val clearSearchButtonContent: ReceiptSearchButtonLambda = ReceiptSearchButtonLambda(3, 0)
        @JvmField val retryButtonContent: ReceiptSearchButtonLambda = ReceiptSearchButtonLambda(3, 1)
    }

}
