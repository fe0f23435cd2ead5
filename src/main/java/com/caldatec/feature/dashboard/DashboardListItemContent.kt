package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.xe

internal class DashboardListItemContent(
    private val items: List<SupportAction>,
) {
    @Composable
    fun Content(index: Int) {
        // The index must lie within items, or this lookup throws.
        val action = items[index]
        xe.d(action)
    }
}
