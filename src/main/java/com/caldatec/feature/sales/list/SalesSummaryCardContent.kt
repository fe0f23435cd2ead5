/*
 * Wraps the summary row in a Material card with a translucent dark container, passing the caller's
 * modifier through for sizing and placement.
 */
package com.caldatec.feature.sales.list

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
internal fun SalesSummaryCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    icon: ImageVector
) {
    // Black at 0.3 alpha lets the background show through the card.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = Color.Black.copy(alpha = 0.3f)
        )
    ) {
        // The trailing () invokes the returned lambda inside the card's content scope.
        SalesSummaryCardContent(icon = icon, title = title, value = value)()
    }
}
