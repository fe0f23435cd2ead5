package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.ue

/**
 * Shows the entry for [app], invoking [onClick] when it is tapped.
 */
@Composable
private fun DashboardHeaderContent(
    app: AppModule,
    onClick: () -> Unit
) {
    // Drawing and tap handling are delegated entirely to ue.b.
    ue.b(app, onClick)
}
