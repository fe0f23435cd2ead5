/*
 * Passes the given text, AppColors.error and Typography.bodySmall to fg.b, using the same
 * arguments as StatusTextContent. When changed and 11 equals 2 and the composer is skipping,
 * skipToGroupEnd keeps the earlier output, so a changed text only takes effect on a recomposing
 * call.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/** Shows the given error message in the error colour with the small body style. */
class ErrorTextContent(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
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
