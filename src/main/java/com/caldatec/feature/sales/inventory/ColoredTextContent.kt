/*
 * Renders a fixed string as composable content, passing AppColors.ItemTextColor with the text into
 * fg.b, and skips that work when recomposition reports nothing changed.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppColors

class ColoredTextContent(
    private val text: String
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 the masked value is 2, so a skipping composer jumps past this group.
        // With changed = 3 the low bit is set, the masked value is 3, and the body runs.
        if ((changed and 0xB) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            fg.b(
                text,
                null,
                AppColors.ItemTextColor,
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
                null,
                composer,
                0,
                0,
                131066
            )
        }
    }
}
