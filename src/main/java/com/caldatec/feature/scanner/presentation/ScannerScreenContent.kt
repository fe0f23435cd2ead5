/*
 * Draws the scanner screen as one vertical column: a top area chosen by camera permission state,
 * then a status bar, optional result and error panels, and a capped, scrollable history list.
 * Everything shown is read from the ScannerUiState passed in. User actions leave through three
 * routes: the view model, the camera permission launcher, or an Intent to the system app settings.
 * Only the top area has weight(1f), so it takes whatever height the panels below leave after their
 * natural size.
 */
package com.caldatec.feature.scanner.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.ig
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * hasCameraPermission outranks cameraPermanentlyDenied, so if both are true the live scanning area
 * is shown. The context is used only to start the settings activity.
 */
@Composable
internal fun ScannerScreenContent(
    padding: PaddingValues,
    uiState: ScannerUiState,
    hasCameraPermission: Boolean,
    cameraPermanentlyDenied: Boolean,
    viewModel: ScannerViewModel,
    context: Context,
    cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Picks exactly one of three top areas, in this order: the live area when permitted, the
        // settings prompt when permanently denied, and otherwise a request button.
        if (hasCameraPermission) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Because this state is remembered inside the permission branch, it is dropped
                // whenever permission is lost. It starts again as null when the branch returns.
                var cameraError by remember { mutableStateOf<String?>(null) }
                // Scanned values go straight to the view model, camera errors are stored for the
                // banner below (drawn over the preview), and the scanning flag is passed through.
                ig.b(
                    { viewModel.onBarcodeScanned(it) },
                    { cameraError = it },
                    uiState.isScanning,
                )
                // The banner is drawn only while an error string is held.
                if (cameraError != null) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.ErrorBackground.copy(alpha = 0.9f),
                    ) {
                        // A delegated local property cannot be smart-cast after the null check, so
                        // orEmpty() supplies a non-null String for Text.
                        Text(cameraError.orEmpty())
                    }
                }
                // Scanning frame drawn over the camera preview
                Box(
                    modifier = Modifier
                        .size(250.dp)
                        .align(Alignment.Center)
                        .border(
                            2.dp,
                            if (uiState.isScanning) AppColors.ScanActive else AppColors.FrameIdle,
                            RoundedCornerShape(16.dp),
                        )
                        .clip(RoundedCornerShape(16.dp)),
                )
            }
        } else if (cameraPermanentlyDenied) {
            // Shown when the system will no longer show the permission dialog. The only way
            // forward is the app's settings page.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Camera permission is required", color = AppColors.TextPrimary)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        "Permission permanently denied. Open Settings > Apps > ExampleApp > Permissions to grant camera access.",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppColors.TextSecondary,
                        textAlign = TextAlign.Center,
                        style = Typography.body,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The "package" scheme URI built from this app's package name makes
                    // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page rather
                    // than a generic list.
                    TextButton(
                        onClick = {
                            context.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.packageName, null),
                                ),
                            )
                        },
                    ) { Text("Open Settings") }
                }
            }
        } else {
            // Permission is neither granted nor permanently denied, so the system dialog can still
            // be requested.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Camera permission required", color = AppColors.TextPrimary, modifier = Modifier)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Launching only asks for CAMERA. The granted or denied answer arrives in the
                    // launcher's own callback, not here.
                    TextButton(
                        onClick = {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        },
                    ) { Text("Grant permission") }
                }
            }
        }

        // The status bar is always present, and its color switches with isScanning to match the
        // scanning frame.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = if (uiState.isScanning) AppColors.ScanActive else AppColors.StatusIdle,
        ) {
            ScannerErrorContent(uiState = uiState)
        }

        // The result panel appears only after a scan result exists.
        if (uiState.lastResult != null) {
            Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.ResultBackground) {
                ScanResultContent(uiState = uiState)
            }
        }

        // The error panel is composed only while uiState.error is non-null. Unlike the status bar,
        // it also receives the view model, so it can act on the error.
        if (uiState.error != null) {
            Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.ErrorBackground) {
                ScanStatusContent(uiState = uiState, viewModel = viewModel)
            }
        }

        // The heading and list are skipped entirely for an empty history.
        if (uiState.scanHistory.isNotEmpty()) {
            Text(
                "Scan History",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = AppColors.SectionTitle,
                style = Typography.title,
            )
            // heightIn comes before verticalScroll, so the visible box stops at 120 dp and longer
            // lists scroll inside it. Padding after the scroll modifier applies to the scrolled
            // content.
            Column(
                modifier = Modifier
                    .heightIn(max = 120.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
            ) {
                // Only the first 20 entries are drawn. For example, a history of 35 shows entries
                // 0 to 19 in list order.
                uiState.scanHistory.take(20).forEach { payload ->
                    Text(
                        text = payload,
                        modifier = Modifier.padding(vertical = 2.dp),
                        color = AppColors.TextPrimary,
                        style = Typography.body,
                    )
                }
            }
        }
    }
}
