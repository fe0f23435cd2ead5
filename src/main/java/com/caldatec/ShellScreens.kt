package com.caldatec

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.ReleaseArtifactDto
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.scanner.presentation.BarcodeScannerContent
import com.caldatec.navigation.AppNavHostBuilder

/**
 * The root screen (ng.a): one NavController and the NavHost that AppNavHostBuilder fills. Signed
 * out it starts at login, signed in at dashboard; when the session starts or ends the graph
 * changes and the NavHost starts over at the new start route. The Google callback link waiting in
 * the activity goes to the login route.
 */
@Composable
internal fun RootScreen(
    isAuthenticated: Boolean,
    bootstrapResponse: BootstrapResponse?,
    desktopLoginApprovalState: DesktopLoginApprovalState,
    googleAuthCallbackUrl: String?,
    onConsumeGoogleAuthCallback: () -> Unit,
    onRefreshAuthState: () -> Unit,
    onLogout: () -> Unit,
    onRefreshBootstrap: (Boolean) -> Unit,
    androidUpdateState: AndroidUpdateState,
    onCheckForAndroidUpdate: () -> Unit,
    onDismissAndroidUpdate: () -> Unit,
    onInstallAndroidUpdate: (ReleaseArtifactDto) -> Unit,
    onApproveDesktopLoginQr: (String) -> Unit,
    onClearDesktopLoginApproval: () -> Unit,
    fontScaleOffset: Int,
    onSetFontScaleOffset: (Int) -> Unit,
) {
    val navController = rememberNavController()
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    val startDestination = if (isAuthenticated) "dashboard" else "login"
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = AppNavHostBuilder(
            isAuthenticated,
            bootstrapResponse,
            googleAuthCallbackUrl,
            onConsumeGoogleAuthCallback,
            onRefreshAuthState,
            onRefreshBootstrap,
            navController,
            currentRoute,
            onLogout,
            androidUpdateState,
            onCheckForAndroidUpdate,
            onDismissAndroidUpdate,
            onInstallAndroidUpdate,
            fontScaleOffset,
            onSetFontScaleOffset,
            desktopLoginApprovalState,
            onApproveDesktopLoginQr,
            onClearDesktopLoginApproval,
        ),
    )
}

/**
 * The update dialog (sd.a): shown while a newer release is available and not dismissed for its
 * version, and always while it is mandatory (a mandatory update cannot be dismissed); "Later" (or
 * tapping outside) dismisses unless the update is mandatory or installing.
 */
@Composable
internal fun UpdateDialog(
    state: AndroidUpdateState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onInstall: (ReleaseArtifactDto) -> Unit,
) {
    val artifact = state.latest ?: return
    if (!state.isUpdateAvailable || (state.dismissedVersion == artifact.version && !state.requiresUpdate())) return
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = DismissIfIdleAction(state, onDismiss),
        confirmButton = InstallButtonContent(state, onInstall, artifact) as @Composable () -> Unit,
        dismissButton = RetryOrDismissContent(state, onRetry, onDismiss) as @Composable () -> Unit,
        title = { UpdateStatusContent(state) },
        text = { ReleaseDetailsContent(artifact, state) },
    )
}

/**
 * The desktop sign-in screen (sd.a's neighbour rd.a, route desktop_login): the Windows scan step,
 * the camera while scanning, then the approving, pairing-code and error cards as the state calls
 * for them (the layout of ScanScreenContent in z_2.kt).
 */
@Composable
internal fun DesktopLoginScreen(
    state: DesktopLoginApprovalState,
    onScanQr: (String) -> Unit,
    onClear: () -> Unit,
    onBack: () -> Unit,
) {
    val scanning = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    Scaffold(topBar = TopBarContent(onBack) as @Composable () -> Unit) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background)
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Card(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large) {
                WindowsScanStepContent(state, scanning)
            }
            if (scanning.value) {
                Card(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large) {
                    val onResult = ScanResultHandler(onScanQr, scanning)
                    BarcodeScannerContent(
                        onBarcodeDetected = { value, _ -> onResult(value) },
                        onError = {},
                        isEnabled = true,
                        modifier = Modifier.fillMaxWidth().height(280.dp),
                    )
                    TextButton(onClick = StopScanningAction(scanning)) { Text("Cancel") }
                }
            }
            if (state.isApproving) {
                Card(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large) {
                    DesktopLoginContent.approvingContent()
                }
            }
            state.displayCode?.let { displayCode ->
                Card(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large) {
                    PairingCodeContent(displayCode, state, onClear)
                }
            }
            state.errorMessage?.let { errorMessage ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.large,
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                ) {
                    MessageWithDismissContent(errorMessage, onClear)
                }
            }
        }
    }
}
