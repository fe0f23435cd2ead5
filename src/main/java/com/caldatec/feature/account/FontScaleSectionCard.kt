/*
 * Draws the font size setting as four labels over a slider, followed by sample text. The card
 * keeps no state of its own: the slider position and the highlighted label both come from
 * fontScaleOffset. Moving the slider only reports the new whole-number offset through
 * onSetFontScaleOffset, so nothing moves until the caller passes the updated value back.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.math.roundToInt


fun FontScaleSectionCard(
    fontScaleOffset: Int,
    onSetFontScaleOffset: (Int) -> Unit,
): Any = columnContent {
    val fontScaleSteps = listOf("Small", "Default", "Large", "XL")
    // Matched by position with fontScaleSteps, so an offset of 2 finds index 2 and highlights
    // Large.
    val fontScaleValues = listOf(-2, 0, 2, 4)
    // Unknown offsets highlight the first label
    val fontScaleIndex = fontScaleValues.indexOf(fontScaleOffset).let { if (it < 0) 0 else it }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The selected label is drawn bold in the primary color and the others at normal weight in
        // the secondary color; SpaceBetween pins the first and last labels to the edges.
        fontScaleSteps.forEachIndexed { index, label ->
            Text(
                text = label,
                modifier = Modifier.padding(vertical = 4.dp),
                style = Typography.labelSmall,
                color = if (index == fontScaleIndex) AppColors.textPrimary else AppColors.textSecondary,
                fontWeight = if (index == fontScaleIndex) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
    Spacer(modifier = Modifier.height(AppDimens.spacingSmall))
    // Five steps between -2 and 4 give seven stops, so the slider yields every whole offset from
    // -2 to 4, including 1 and 3, which fontScaleValues does not list. roundToInt turns the
    // snapped float into an exact Int.
    Slider(
        value = fontScaleOffset.toFloat(),
        onValueChange = { onSetFontScaleOffset(it.roundToInt()) },
        valueRange = -2f..4f,
        steps = 5,
        modifier = Modifier.fillMaxWidth(),
        colors = SliderDefaults.colors(
            thumbColor = AppColors.textPrimary,
            activeTrackColor = AppColors.textPrimary,
            inactiveTrackColor = AppColors.accent
        )
    )
    Spacer(modifier = Modifier.height(AppDimens.spacingSmall))
    Text(
        text = "Preview: This text scales with your setting",
        style = Typography.bodyMedium,
        color = AppColors.textSecondary
    )
}
