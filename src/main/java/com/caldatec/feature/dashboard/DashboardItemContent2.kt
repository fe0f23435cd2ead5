/*
 * Gives each lazy list item a full-width bordered card that uses the app's card radius, surface
 * colour and border width.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppRadius

/**
 * The vertical padding sits in the modifier passed to Surface, so it lies outside the card. Two
 * neighbouring items are therefore 6 + 6 = 12 dp apart.
 */
val DashboardItemContent2: @Composable LazyItemScope.(Int) -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        shape = RoundedCornerShape(AppRadius.card),
        color = AppColors.surface,
        border = BorderStroke(AppBorders.width, AppColors.border)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) { }
    }
}
