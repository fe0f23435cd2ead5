/*
 * Lays out a single horizontal store line with icons and the name, all colored from AppColors and
 * centered vertically. It holds no state and takes no click callback, so storeName is its only
 * input.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.google.android.gms.internal.mlkit_vision_barcode.t1_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Row showing the selected store name, or a placeholder when the name is blank,
 * between a store icon and a switch icon.
 */
@Composable
internal fun StoreSelectorSection(storeName: String) {
    // The 12dp horizontal and 6dp vertical padding wrap the whole row; besides the text, both
    // icons and spacers take a fixed 16 + 6 + 4 + 16 = 42dp.
    Row(
        modifier =
            Modifier
                .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            t1_2.b(),
            contentDescription = "Store",
            modifier = Modifier.size(16.dp),
            tint = AppColors.textSecondary,
        )
        Spacer(modifier = Modifier.width(6.dp))
        // Blank names fall back to the placeholder: "" or "   " shows "Select Store", while " Main
        // " is kept with its spaces; long names are cut to one line with an ellipsis.
        Text(
            text = storeName.takeIf { it.isNotBlank() } ?: "Select Store",
            style = Typography.titleSmall,
            color = AppColors.textPrimary,
            fontWeight = FontWeight.U,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Same 16dp size and secondary tint as the leading store icon, so both ends of the row
        // match.
        Icon(
            bb_2.a(),
            contentDescription = "Switch",
            modifier = Modifier.size(16.dp),
            tint = AppColors.textSecondary,
        )
    }
}
