/*
 * Hands text with AppColors.error and Typography.bodySmall to fg.b, matching ErrorTextContent
 * argument for argument.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/** Shows the given message in the error colour with the small body style. */
class StatusTextContent(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Changed 2 masks to 2 under 11 and can skip, and changed 6 masks to 2 as well. Changed 3
        // stays 3 and recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fg.b(
                text,
                null,
                AppColors.error,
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
                Typography.bodySmall,
                composer,
                0,
                0,
                65530
            )
        }
    }
}
