/*
 * Draws a lazy-list item that is a row of fixed column titles: a full-width row on a rounded
 * surface background, with fixed-width spacers followed by five weighted labels (Product, Current,
 * Reported, Count, Diff). The isTerminal flag changes only the leading gap. The item is skipped
 * whole when the composer reports nothing changed.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class SnapCheckRowItem(private val isTerminal: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body is skipped when the masked changed bits equal 16 and the composer allows
        // skipping.
        if (((changed and 0x51) == 16) && composer.skipping) {
            composer.skipToGroupEnd()
        } else composeWith(composer) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f)
                    .background(color = AppColors.surface, shape = MaterialTheme.shapes.small)
                    .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When isTerminal is false, an extra 32.dp gap comes first, so the fixed width
                // before the first label grows from 48.dp plus AppDimens.padding to 80.dp plus
                // AppDimens.padding.
                if (!isTerminal) {
                    Spacer(modifier = Modifier.width(32.dp))
                }
                Spacer(modifier = Modifier.width(48.dp))
                Spacer(modifier = Modifier.width(AppDimens.padding))
                // All five labels share one style and normal weight, and only Count differs by
                // using the accent color instead of textPrimary.
                val style = Typography.codeStyle
                val fontWeight = FontWeight.Normal
                val color = AppColors.textPrimary
                // The weights 2.2, 0.8, 0.8, 1.0 and 0.7 sum to 5.5, so once the fixed spacers are
                // placed, Product takes 2.2/5.5 = 40% of the remaining width. Current and Reported
                // take about 14.5% each, Count about 18.2% and Diff about 12.7%.
                Text(
                    text = "Product",
                    modifier = Modifier.weight(2.2f),
                    color = color,
                    fontWeight = fontWeight,
                    style = style
                )
                Text(
                    text = "Current",
                    modifier = Modifier.weight(0.8f),
                    color = color,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center,
                    style = style
                )
                Text(
                    text = "Reported",
                    modifier = Modifier.weight(0.8f),
                    color = color,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center,
                    style = style
                )
                val color2 = AppColors.accent
                Text(
                    text = "Count",
                    modifier = Modifier.weight(1.0f),
                    color = color2,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center,
                    style = style
                )
                Text(
                    text = "Diff",
                    modifier = Modifier.weight(0.7f),
                    color = color,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center,
                    style = style
                )
                // A trailing 32.dp gap is always reserved after Diff, whatever the value of
                // isTerminal.
                Spacer(modifier = Modifier.width(32.dp))
            }
        }
        return Unit
    }
}
