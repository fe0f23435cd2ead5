/*
 * Shows the authenticator setup details and collects the verification code that enables MFA. The
 * secret stays hidden until Show is tapped, and the provisioning URI is shown as plain text. The
 * code field keeps at most six digits in the caller-owned verificationCodeDelegate. The verify
 * button sends the trimmed code to the view model and then calls onShellRefresh.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.c2_2
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.MfaSetupMethodResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTypography

@Composable
internal fun MfaSetupSectionContent(
  setup: MfaSetupMethodResponse?,
  verificationCodeDelegate: MutableState<String>,
  viewModel: AccountSecurityViewModel,
  onShellRefresh: () -> Unit,
  onBack: () -> Unit,
) {
  // The flag comes from a factory that builds mutableStateOf(false) and is cast to
  // MutableState<Boolean> without a check. Tapping Show sets it, and nothing here sets it back.
  @Suppress("UNCHECKED_CAST")
  val showSecret = c2_2.a(arrayOf(), null, { mutableStateOf(false) }, currentComposer, 6) as MutableState<Boolean>
  Text("Secret", style = AppTypography.labelSmall, color = AppColors.textSecondary)
  if (showSecret.value) {
    // A null setup shows empty text for both the secret and the provisioning URI.
    Text(setup?.secret ?: "", style = AppTypography.bodyMedium, fontWeight = FontWeight.U)
  } else {
    TextButton(onClick = { showSecret.value = true }) { Text("Show") }
  }
  Spacer(Modifier.height(AppDimens.medium))
  Text("Provisioning URI", style = AppTypography.labelSmall, color = AppColors.textSecondary)
  Text(setup?.provisioningUri ?: "", style = AppTypography.bodySmall)
  Spacer(Modifier.height(16.dp))
  // Each edit drops non-digits and keeps the first six digits, so pasting "12 34-5678" stores
  // "123456".
  xd.a(value = verificationCodeDelegate.value, onValueChange = { verificationCodeDelegate.value = it.filter { c -> c.isDigit() }.take(6) }, modifier = Modifier.fillMaxWidth(), label = { Text("6-digit verification Code") }, supportingText = { Text("Enter the current code from your authenticator app.") }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
  Spacer(Modifier.height(16.dp))
  // The button is enabled only when the code is not blank and the view model is not busy. onBack
  // is handed to verifySetup, and onShellRefresh is called as soon as verifySetup returns.
  Button(onClick = { val code = verificationCodeDelegate.value.trim(); viewModel.verifySetup(code, onBack); onShellRefresh() }, enabled = verificationCodeDelegate.value.isNotBlank() && !viewModel.isBusy(), modifier = Modifier.fillMaxWidth()) { if (viewModel.isBusy()) CircularProgressIndicator(modifier = Modifier.size(AppDimens.medium), strokeWidth = 2.dp) else Text("Verify and Enable MFA") }
}
