/*
 * Composable body that calls y_2.b with a shape built from CornerRadii.card, a colour from y_2.v
 * for SurfaceColors.card, and a composable lambda wrapping CashDialogContent. The currency symbol,
 * total, cash input state, change callback and dialog visibility state pass straight through to
 * CashDialogContent, so it can read and write both MutableState holders.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Renders the cash payment card. */
class CashPaymentDialogContent(
    private val currencySymbol: String,
    private val totalAmount: String,
    private val cashInput: MutableState<String>,
    private val onCashReceivedChange: (String) -> Unit,
    private val showCashDialog: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The content is emitted again unless the masked changed bits equal 2 and the composer is
        // skipping; only then does it skip to the group end.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            androidx.compose.material3.y_2.b(
                null,
                r0.e_2.a(com.caldatec.core.ui.theme.CornerRadii.card),
                null,
                androidx.compose.material3.y_2.v(com.caldatec.core.ui.theme.SurfaceColors.card, composer, 62),
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    -801004349,
                    CashDialogContent(currencySymbol, totalAmount, cashInput, onCashReceivedChange, showCashDialog),
                ),
                composer,
                196608,
                21,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
