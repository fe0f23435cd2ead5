/*
 * Draws one tappable customer list entry: a round 40dp avatar, then the name over the email,
 * followed by a thin divider. The caller supplies the tap behaviour through onClick.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
private fun CustomerRow(
    customer: CustomerResponse,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 20dp corner radius on a 40dp box makes a circle, and its background fills the circle
        // while the picture is loading or when there is none.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(AppColors.KButtonBackground, RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center,
        ) {
            AsyncImage(
                model = customer.profilePicture,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)),
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column all the width the avatar and spacer leave.
        Column(modifier = Modifier.weight(1f)) {
            // A null name or email renders as an empty line instead of being skipped.
            Text(
                customer.fullName ?: "",
                color = AppColors.KWhite,
                style = Typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                customer.email ?: "",
                color = AppColors.KGrayText,
                style = Typography.bodySmall,
            )
        }
    }
    // The divider sits outside the Row, so the parent lays it out after the row at full width,
    // without the row's padding.
    HorizontalDivider(color = AppColors.KDivider, thickness = 0.5.dp)
}
