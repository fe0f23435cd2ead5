package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pairing.DevicePairing
import app.pairing.PairingError
import app.pairing.Transport
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlinx.coroutines.CoroutineScope

// The names the scanner and pairing screens' pieces use for their callbacks, state fields and contents.

/** Runs composable content with the composer a post-compiler-form invoke is handed. */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** A composable lambda object (ComposableLambda, d_2, Function2/3 body) as the slot type the caller expects, unchecked. */
@Suppress("UNCHECKED_CAST")
internal fun <T> slotOf(content: Any?): T = content as T

val PairingUiState.isWaiting: Boolean get() = isConfirming

/** copy with the error named errorMessage, as the generate step writes it. */
fun PairingUiState.copy(isGenerating: Boolean, errorMessage: String?): PairingUiState =
    copy(isGenerating = isGenerating, error = errorMessage)

val PairingError.error: String get() = message

internal fun GeneratePairingCodeAction(viewModel: ScannerViewModel): () -> Unit = { viewModel.GeneratePairingCodeAction() }
internal fun PairingRequestAction(viewModel: ScannerViewModel): () -> Unit = { viewModel.PairingRequestAction() }
internal fun CodeChangeHandler(viewModel: ScannerViewModel): (String) -> Unit = { viewModel.CodeChangeHandler(it) }
internal fun TransportSelectedHandler(viewModel: ScannerViewModel): (Transport) -> Unit = { viewModel.TransportSelectedHandler(it) }
internal fun PairedConfirmAction(onPaired: (DevicePairing) -> Unit, uiState: State<PairingUiState>): () -> Unit =
    { PairClickHandler(onPaired, uiState) }

/** The pairing button label with its progress indicator. */
internal fun GenerateButtonContent(uiState: State<PairingUiState>): (RowScope, Composer, Int) -> Unit =
    { scope, composer, _ -> composeWith(composer) { scope.GenerateButtonContent(uiState) } }

/** Confirms the shown code (launched by GeneratePairingCodeAction). */
internal suspend fun PairingViewModel.PairingConfirmCoroutine(merchantId: Int, code: String) =
    (this as ScannerViewModel).pairingConfirm(merchantId, code)

/** Requests a pairing code (launched by PairingRequestAction). */
internal suspend fun PairingViewModel.MerchantStateLoader(merchantId: Int, state: PairingUiState) =
    generateMerchantState(this, merchantId, state)

/** A transport choice bound to the picker's untyped callback. */
internal fun SelectModeAction(onSelect: (Any?) -> Any?, mode: Transport): () -> Unit =
    SelectModeAction({ transport: Transport -> onSelect(transport); Unit }, mode)

/** Sends a scanned barcode through the pairing (launched by BarcodeScannedHandler). */
internal fun SendBarcodeCoroutine(viewModel: ScannerViewModel2, barcode: String, format: String?): suspend CoroutineScope.() -> Unit =
    { viewModel.sendBarcode(barcode, format ?: "UNKNOWN") }

/** Clears the scanner's error. */
internal fun StatusIconButtonClick(viewModel: ScannerViewModel): () -> Unit = {
    viewModel.scanner?.let { it.uiState.value = it.uiState.value.copy(errorMessage = null) }
}

/** The scanner status row's dismiss icon. */
internal object ScannerComposableSingletons {
    @JvmField val iconButtonContent = ScannerScreenComposables.lambda4
}

/** The scanner's status line (status message, or whether frames are being read). */
@Composable
internal fun ScannerErrorContent(uiState: ScannerUiState) {
    Text(
        text = uiState.message ?: if (uiState.isScanning) "Scanning..." else "Paused",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.onSurface,
        style = Typography.bodySmall,
    )
}

/** The last send result. */
@Composable
internal fun ScanResultContent(uiState: ScannerUiState) {
    Text(
        text = uiState.lastResult ?: "",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.TextPrimary,
        style = Typography.body,
    )
}

/** The scanner's error with its dismiss button. */
@Composable
internal fun ScanStatusContent(uiState: ScannerUiState, viewModel: ScannerViewModel) {
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = uiState.error ?: "", modifier = Modifier.weight(1f), color = AppColors.onSurface, style = Typography.bodySmall)
        IconButton(onClick = StatusIconButtonClick(viewModel)) { Icon(Icons.Filled.Close, contentDescription = "Dismiss") }
    }
}
