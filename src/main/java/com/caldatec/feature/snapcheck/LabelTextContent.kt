/*
 * Composable that renders label through fg.b in AppTypography.codeStyle. It chooses one of two
 * font weights from selected and skips when the changed flags and the composer allow it.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppTypography
import kotlin.jvm.internal.Lambda

class LabelTextContent(
    private val selected: Boolean,
    private val label: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, slotCount: Int) {
        if ((slotCount and 0xB) != 2 || !composer.skipping) {
            val codeStyle = AppTypography.codeStyle
            // v.U is used when selected and v.T otherwise. The same v.U is passed for the "Verify
            // Selected" text in VerifyButtonContent.
            val fontWeight = if (selected) androidx.compose.ui.text.font.v.U else androidx.compose.ui.text.font.v.T
            fg.b(
                label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                codeStyle, composer, 0, 3072, 57310
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
