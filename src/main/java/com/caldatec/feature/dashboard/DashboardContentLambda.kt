/*
 * Draws one row for an AppModule, laid out left to right. First is a 44dp tile tinted with the
 * app's colour that shows app.code. Next is a gap, then a column with the name above the code, and
 * last a 20dp trailing icon from z1_2.b(). Spacing, corners, colours and text styles come from the
 * shared theme objects; only the tile and icon sizes are fixed dp values.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.z1_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Corners
import com.caldatec.core.ui.theme.Dimens

/**
 * Row with the app's tinted icon tile, its name and code, and a trailing icon.
 */
@Composable
internal fun DashboardContentLambda(app: AppModule) {
    // Dimens.spacing is used for both the horizontal and the vertical padding, and Alignment.Y
    // sets the vertical placement of the children.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacing, vertical = Dimens.spacing),
        verticalAlignment = Alignment.Y
    ) {
        // The tile takes app.color with its alpha replaced by 0.12f. For example, an opaque colour
        // becomes a faint 12% tint behind the code text.
        Surface(
            modifier = Modifier.size(44.dp),
            shape = RoundedCornerShape(Corners.container),
            color = app.color.copy(alpha = 0.12f)
        ) {
            // The Box centres the code inside the fixed 44dp tile.
            Box(contentAlignment = Alignment.Center) {
                Text(
                    app.code,
                    style = AppTypography.itemSubtitle,
                    color = AppColors.textPrimary
                )
            }
        }

        // The gap between the tile and the text column is the same Dimens.spacing used for the row
        // padding.
        Spacer(modifier = Modifier.width(Dimens.spacing))

        // weight(1f) gives the column all the width left after the tile, spacer and icon, which
        // pushes the icon to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                app.name,
                style = AppTypography.itemTitle,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.U
            )
            // The code is shown a second time here, under the name, in the secondary text colour.
            Text(
                app.code,
                style = AppTypography.itemSubtitle,
                color = AppColors.textSecondary
            )
        }

        // A null contentDescription makes accessibility services skip this icon.
        Icon(
            z1_2.b(),
            contentDescription = null,
            tint = AppColors.textTertiary,
            modifier = Modifier.size(20.dp)
        )
    }
}
