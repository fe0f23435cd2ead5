/*
 * Draws one caption line prefixed with an information symbol and two spaces, padded 14 dp on every
 * side; text "Synced" renders as "ⓘ  Synced" in the secondary text colour.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import functions.TwoArgAction

class InfoTextLine(
    private val text: String,
) : TwoArgAction {
    /**
     * a must be the Composer; b is unused.
     */
    override fun invoke(
        a: Any?,
        b: Any?,
    ) = composed(a as androidx.compose.runtime.Composer) {
        androidx.compose.material3.Text(
            text = "ⓘ  $text",
            modifier = Modifier.padding(14.dp),
            style = Typography.Caption,
            color = AppColors.TextSecondary,
        )
    }
}
