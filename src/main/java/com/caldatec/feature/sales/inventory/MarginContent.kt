/*
 * Builds a row with a "Margin" label followed by the margin as a percentage, coloured by its size.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.text.font.v
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal fun marginContent(
  margin: Int?,
): @Composable () -> Unit = {
  Row(
    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
    verticalAlignment = b_2.Y,
  ) {
    Text(text = "Margin", fontWeight = v.T, style = Typography.labelSmall)
    Spacer(Modifier.width(4.dp))
    // Green from 30 %, amber from 10 %, red below; muted when unknown.
    Text(
      text = margin?.let { "$it%" } ?: "\u2014",
      color = when {
        // Null is checked first, so the comparisons below see a non-null Int through a smart cast.
        margin == null -> AppColors.TextSecondary
        // Both thresholds are inclusive: 30 is green, 29 and 10 are amber, and 9 or any negative
        // value is red.
        margin >= 30 -> AppColors.Success
        margin >= 10 -> AppColors.Warning
        else -> AppColors.Error
      },
      fontWeight = v.U,
      style = Typography.labelSmall,
    )
  }
}
