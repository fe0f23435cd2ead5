/*
 * Shows a bold "Headroom" label and then the amount in KES, with a 4dp gap, inside a padded row.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import java.math.BigDecimal

@Composable
internal fun HeadroomContent(headroom: BigDecimal?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
    ) {
        Text("Headroom", fontWeight = FontWeight.Bold, style = Typography.i)
        Spacer(Modifier.width(4.dp))
        // A null headroom shows "KES 0.00". Otherwise BigDecimal.toString is used unchanged, so
        // the scale is kept as stored: 1500.5 shows "KES 1500.5", and a value like 1E+3 keeps its
        // exponent form.
        Text(
            headroom?.let { "KES $it" } ?: "KES 0.00",
            color = AppColors.x,
            style = Typography.i,
            fontWeight = FontWeight.Normal,
        )
    }
}
