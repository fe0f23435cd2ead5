/*
 * Passes a fixed text to fg.b with AppColors.error and labelSmall, the same call that
 * TextLabelContent makes.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

class TextDisplayContent(
    private val text: String,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // This positive skip test is equivalent to the negated one in TextLabelContent: the group
        // is skipped only when the masked bits are 2 and the composer is skipping.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fg.b(
                text, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall,
                composer,
                0,
                0,
                65530,
            )
        }
    }
}
