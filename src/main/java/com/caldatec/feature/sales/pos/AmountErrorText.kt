/*
 * Composable error text for an amount field. When isAmountInvalid is true it asks for a valid
 * amount; otherwise it assumes the amount is negative and says so, always in the error color.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors

internal class AmountErrorText(
    private val isAmountInvalid: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, `$changed`: Int) = composed(composer) {
        // The text is drawn unless the change flags match the skip pattern and the composer is
        // skipping; in that case the group is skipped.
        if (`$changed` and 0x0000000b != 0x00000002 || !composer.skipping) {
            Text(
                text = if (isAmountInvalid) "Enter a valid amount" else "Amount cannot be negative",
                color = AppColors.error
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
