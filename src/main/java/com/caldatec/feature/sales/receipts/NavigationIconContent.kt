/*
 * Top bar navigation slot: an icon button drawing the shared back icon and calling the supplied
 * back callback when tapped.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class NavigationIconContent(
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onBack,
            content = ReceiptsComposables.backIcon
        )
    }
}
