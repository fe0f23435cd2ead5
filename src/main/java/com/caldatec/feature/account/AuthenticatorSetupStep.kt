/*
 * Composes the authenticator setup step into a column: a prompt, then ge.r while loading or ge.s
 * with the QR data, then a toggle and an optional card with the secret and provisioning URI. All
 * inputs are fixed when the object is built, so the caller owns the toggle state and must build a
 * new instance when loading or showManualCode changes.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.ge
import com.caldatec.core.ui.theme.BorderColor
import com.caldatec.core.ui.theme.BorderWidth
import com.caldatec.core.ui.theme.CardCornerRadius
import com.caldatec.core.ui.theme.CardSurface
import com.caldatec.core.ui.theme.TextSecondary
import com.caldatec.core.ui.theme.bodySmall

class AuthenticatorSetupStep(
    private val isLoading: Boolean,
    private val setupQrData: String,
    private val onToggleManual: () -> Unit,
    private val showManualCode: Boolean,
    private val setupSecret: String,
    private val setupProvisioningUri: String,
) {
    /**
     * The ColumnScope is taken as an argument because align(Alignment.Start) is only available
     * inside that scope, which the with block below enters.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = "Open your authenticator app and scan:",
            color = TextSecondary,
            style = bodySmall,
        )
        Spacer(Modifier.height(10.dp))

        // setupQrData is ignored while isLoading is true and reaches ge.s only once loading ends.
        if (isLoading) {
            ge.r()
        } else {
            ge.s(setupQrData)
        }
        Spacer(Modifier.height(10.dp))

        // onToggleManual is only forwarded here; nothing in this class flips showManualCode, so
        // the card appears only after the caller rebuilds with it set to true.
        y_2.n(
            onToggleManual,
            with(scope) { Modifier.align(Alignment.Start) },
        ) {
            // The label content is invoked by hand with this lambda's receiver, the current
            // composer and a changed flag of zero.
            ManualCodeButtonContent(showManualCode)(this, currentComposer, 0)
        }
        if (showManualCode) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(CardCornerRadius),
                color = CardSurface,
                border = BorderStroke(BorderWidth, BorderColor),
            ) {
                // The secret content is invoked with the current composer and zero flags, inside
                // the bordered card surface.
                SetupSecretContent(setupSecret, setupProvisioningUri)(currentComposer, 0)
            }
        }
    }
}
