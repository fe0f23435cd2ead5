/*
 * Shows one accent-tinted 22dp icon for a dashboard search result, chosen by its entityType string
 * and centered in a box.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.cc
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.google.android.gms.internal.mlkit_vision_barcode.zc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.DashboardSearchResult

/**
 * Icon for a search result, chosen by its entity type.
 */
@Composable
private fun ResultIcon(result: DashboardSearchResult) {
    Box(contentAlignment = Alignment.Center) {
        // Matching is exact and case-sensitive: "product", "sale" and "storefront" each map to
        // their own vector. Any other value, including "Product" or an empty type, takes the else
        // branch.
        Icon(
            imageVector =
            when (result.entityType) {
                "product" -> ab_2.a()
                "sale" -> cc.b()
                "storefront" -> zc.a()
                else -> hc.b()
            },
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = AppColors.Accent
        )
    }
}
