/*
 * Entry composable for the dashboard screen. It gets its view model from Hilt unless a caller
 * passes one, then hands the callbacks and view model to ue.a.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.ue
import com.caldatec.core.network.api.NotificationResponse

@Composable
internal fun DashboardScreenContent(
    onBack: () -> Unit,
    onAppClick: (String) -> Unit,
    viewModel: DashboardViewModel = hiltViewModel(),
) {
    ue.a(onBack, onAppClick, viewModel)
}
