/*
 * Builds the device pairing screen and its cards. The entry resolves a view model. PairingScreen
 * then points that view model at the signed-in merchant and lays out a back bar over
 * ScannerScreenContent2, which receives the collected UI state. The other entries each draw one
 * card in the surface colour: a device id field, a paired summary with a start button, a code
 * card, and a transport picker. f maps each Transport to the label the paired card shows.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.pairing.DevicePairing
import app.pairing.Transport
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.scanner.presentation.BackButtonBar
import com.caldatec.feature.scanner.presentation.ConnectionMethodCardContent
import com.caldatec.feature.scanner.presentation.PairingCodeCardContent
import com.caldatec.feature.scanner.presentation.ScannerComposables
import com.caldatec.feature.scanner.presentation.ScannerScreenContent2
import com.caldatec.feature.scanner.presentation.ScannerViewModel
import com.caldatec.feature.scanner.presentation.sessionMerchantId
import com.caldatec.feature.scanner.presentation.slotOf

/**
 * The device pairing screen (a; restart lambda ScannerScreenHost) and its pieces: the POS device id field (b), the
 * paired card (c), the code card with its confirm button (d), the transport picker (e) and a transport's label (f).
 */
object hg {
    /**
     * Entry for the pairing screen; the changed argument is not used in this body.
     */
    @JvmStatic
    fun a(
        onPaired: (DevicePairing) -> Unit,
        onNavigateBack: () -> Unit,
        viewModel: ScannerViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        // hiltViewModel is used when isDefault(2) holds on default or when viewModel is null;
        // otherwise the passed instance is used.
        PairingScreen(onPaired, onNavigateBack, if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel)
    }

    @Composable
    private fun PairingScreen(onPaired: (DevicePairing) -> Unit, onNavigateBack: () -> Unit, viewModel: ScannerViewModel) {
        // The context is read during composition because sessionMerchantId needs it, and the
        // effect below captures it.
        val context = LocalContext.current
        // The pairing calls name the signed-in merchant in their path.
        LaunchedEffect(viewModel) { viewModel.useMerchant(sessionMerchantId(context)) }
        // The State object itself, not its current value, is passed on to ScannerScreenContent2.
        val uiState = viewModel.uiState.collectAsState()
        // The scaffold padding is passed to the content so it sits below the back bar.
        Scaffold(topBar = { BackButtonBar(onNavigateBack) }, containerColor = AppColors.Background) { padding ->
            ScannerScreenContent2(onPaired, uiState, viewModel).invoke(padding, currentComposer, 0)
        }
    }

    /** The POS device id field. */
    @JvmStatic
    fun b(primaryDeviceId: String, onChange: (String) -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) {
        Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("POS Device ID", color = AppColors.TextPrimary, style = Typography.Title)
                // A controlled field: it shows primaryDeviceId and changes only when the caller
                // passes the new text back in through onChange. singleLine keeps the input on one
                // line.
                OutlinedTextField(
                    value = primaryDeviceId,
                    onValueChange = onChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = slotOf(ScannerComposables.lambda4),
                    singleLine = true,
                )
            }
        }
    }

    /** The paired device and the button that goes on to the scanner. */
    @JvmStatic
    fun c(pairedDevice: DevicePairing, onConfirm: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) {
        Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Paired", color = AppColors.Success, style = Typography.Title)
                // Example: a pairing mapped with a null primaryDeviceId (stored as "") on
                // Transport.BLUETOOTH reads "POS device  via Bluetooth", with two spaces.
                Text("POS device ${pairedDevice.primaryDeviceId} via ${f(pairedDevice.transport)}", color = AppColors.TextPrimary, style = Typography.Body)
                // Tapping Start Scanning calls onConfirm; nothing in this card disables the
                // button.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                ) { Text("Start Scanning") }
            }
        }
    }

    /** The pairing code card with its confirm button (post-compiler form). */
    @JvmStatic
    fun d(code: String, transport: Transport, onConfirm: () -> Unit, isConfirming: Boolean, composer: Composer?, changed: Int) =
        runWith(composer!!) { d(code, transport, onConfirm, isConfirming) }

    /** The pairing code card with its confirm button. */
    @Composable
    @JvmName("dComposable")
    fun d(code: String, transport: Transport, onConfirm: () -> Unit, isConfirming: Boolean) {
        Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            // The card only wraps PairingCodeCardContent; isConfirming is passed through for that
            // content to use.
            PairingCodeCardContent(code, transport, onConfirm, isConfirming)
        }
    }

    /** The transport picker; onSelect is the picker's callback, typed or untyped. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(selected: Transport, onSelect: Function1<Nothing, Any?>, composer: Composer?, changed: Int) = runWith(composer!!) {
        // The unchecked cast erases the parameter type so that a typed or an untyped callback can
        // be passed on; a type mismatch appears only when the picker calls it.
        val select = onSelect as (Any?) -> Any?
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            content = slotOf(ConnectionMethodCardContent(select, selected)),
        )
    }

    /** How a transport is named on screen. */
    @JvmStatic
    fun f(transport: Transport): String = when (transport) {
        // The when covers all four Transport constants with no else branch, so adding a constant
        // stops this from compiling until it gets a label.
        Transport.WEBSOCKET -> "Wi-Fi"
        Transport.BLUETOOTH -> "Bluetooth"
        // The labels do not repeat the constant names: QR_CODE is shown as Cloud HTTP Push and NFC
        // as Cloud HTTP Pull.
        Transport.QR_CODE -> "Cloud HTTP Push"
        Transport.NFC -> "Cloud HTTP Pull"
    }
}
