/*
 * Title composable for a switch confirmation that picks its bold text from the confirm data.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

class SwitchConfirmTitle(
    private val confirm: BusinessSwitchConfirm,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        // Skips when the change bits masked with 0xb equal 0x2 and the composer reports skipping.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A personal switch asks about the personal profile; any other switch, including one
            // with a null merchantId, asks to switch business.
            Text(
                text = if (confirm.isPersonalSwitch) {
                    "Switch to Personal Profile?"
                } else {
                    "Switch Business?"
                },
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
