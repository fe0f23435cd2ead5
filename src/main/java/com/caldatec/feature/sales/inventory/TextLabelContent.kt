/*
 * Passes its text to fg.b with the error color and labelSmall style, the same arguments
 * TextDisplayContent uses.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

class TextLabelContent(
    private val text: String,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Work runs when changed masked with 0xB is not 2 or the composer is not skipping; e.g.
        // changed 8 masks to 8, so it recomposes.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            fg.b(
                this.text, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall,
                composer,
                0,
                0,
                65530,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
