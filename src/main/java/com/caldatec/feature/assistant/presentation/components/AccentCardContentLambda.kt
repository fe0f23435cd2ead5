/*
 * Draws card content as a row: a narrow bar in accentColor, a gap, then the title above the
 * subtitle filling the rest of the width. The object is itself a column's content function, so it
 * is invoked with the column scope, a composer and change flags.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppSpacing
import com.caldatec.core.ui.theme.AppTypography

/**
 * Card content: a small accent bar next to a title and subtitle.
 */
class AccentCardContentLambda(
    private val accentColor: Color,
    private val title: String,
    private val subtitle: String,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The row is skipped only when the masked flags equal 16 and the composer allows skipping,
        // which reuses the last output. For changed = 16, 16 and 0x51 is 16, so it can skip. For
        // changed = 17 the result is 17, so the row is drawn again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else composed(composer) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp)
                    .padding(AppSpacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The bar is 4 dp wide and 36 dp tall. Its 2 dp corner radius is half its width,
                // so both ends are fully rounded.
                Box(
                    Modifier
                        .width(4.dp)
                        .height(36.dp)
                        .background(accentColor, RoundedCornerShape(2.dp)),
                )
                Spacer(Modifier.width(AppSpacing.medium))
                // Weight 1 gives the text column all the width left after the bar and spacer, so
                // long titles wrap inside it instead of pushing the bar aside.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.U,
                        style = AppTypography.title,
                    )
                    Text(
                        text = subtitle,
                        color = AppColors.textSecondary,
                        style = AppTypography.caption,
                    )
                }
            }
        }
    }
}
