/*
 * Renders the forgot-password screen as one of two views chosen by emailSentState: a form with an
 * email field, a submit button and an optional error card, or a confirmation with a check badge
 * and a Done button. Both views end with a "Sign in" link. The email text lives in the caller's
 * emailState, and edits write back into it. The button's enabled state, its label and the error
 * card are all worked out from viewModel.uiState.value on every recomposition. Nothing here sets
 * emailSent, so the switch to the confirmation view depends on whoever owns emailSentState.
 */
package com.caldatec.feature.auth.forgotpassword

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.v
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.wd
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppStrokes
import com.caldatec.core.ui.theme.Typography
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading

@Composable
fun ForgotPasswordContent(
    viewModel: ForgotPasswordViewModel,
    emailSentState: MutableState<Boolean>,
    emailState: MutableState<String>,
    resolvedLogoUrl: String,
    onBackToLogin: () -> Unit
) {
    // Read-only delegate: this composable only reads the flag, so the branch shown below changes
    // only when the owner of emailSentState writes to it.
    val emailSent by emailSentState
    // Writable delegate: assigning email writes emailState.value, so the typed text is kept in the
    // caller's state and a change triggers recomposition.
    var email by emailState

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing)
    ) {
        wd.a(
            if (emailSent) "Check your email" else "Reset password",
            if (emailSent) "We've sent a reset link to $email." else "Enter your email to recover access."
        ) { LogoContent(resolvedLogoUrl) }

        if (emailSent) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing)
            ) {
                // clip comes before background so that the success fill is drawn inside the 56.dp
                // circle and not as a square.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                        .background(color = AppColors.successContainer),
                    contentAlignment = Alignment.Center
                ) {
                    // contentDescription is null, so accessibility services treat the check mark
                    // as decorative.
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = AppColors.success
                    )
                }

                // Done goes to the same onBackToLogin callback as the "Sign in" link below, so
                // both leave the screen in the same way.
                ForgotPasswordDoneButton(
                    onClick = onBackToLogin
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppDimens.formSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                Column {
                    wd.c("Email")
                    // Each edit replaces email through the delegate above, which updates the
                    // caller's state, the confirmation subtitle and canSubmit all together.
                    xd.a(
                        value = email,
                        onValueChange = { email = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("you@example.com") },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        )
                    )
                }

                // Submitting needs a non-blank email and no request in flight.
                val canSubmit = email.isNotBlank() && viewModel.uiState.value !is Loading
                // Sends the email exactly as typed. The button is disabled while email is blank
                // (whitespace-only such as "  " counts) or while uiState is Loading, which blocks
                // repeat taps during a request.
                Button(
                    onClick = { viewModel.sendResetLink(email) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppSizes.buttonHeight),
                    enabled = canSubmit,
                    shape = RoundedCornerShape(AppBorders.buttonRadius),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.primary,
                        disabledContainerColor = AppColors.primaryDisabled
                    ),
                    content = {
                        Text(if (viewModel.uiState.value is Loading) "Sending..." else "Send reset link")
                    }
                )
            }

            // The safe cast gives null for any state that is not an ErrorResult, so Loading and
            // success states hide the card. An ErrorResult shows its exception's message only when
            // that message is non-null.
            val message = (viewModel.uiState.value as? ErrorResult)?.exception?.message
            if (message != null) {
                // The error card lives only in the form branch, so once emailSent is true no error
                // is shown, even if uiState still holds an ErrorResult.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(AppBorders.cardRadius),
                    colors = CardDefaults.cardColors(containerColor = AppColors.errorContainer),
                    border = BorderStroke(AppStrokes.borderWidth, AppColors.errorBorder)
                ) {
                    Text(message)
                }
            }
        }

        // Shown under both views, so the user can always get back to sign-in.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Remember your password? ",
                color = AppColors.textSecondary,
                style = Typography.body
            )
            // Only this word is clickable; the leading "Remember your password? " text has no
            // click handler.
            Text(
                text = "Sign in",
                color = AppColors.primary,
                fontWeight = v.T,
                style = Typography.body,
                modifier = Modifier.clickable(onClick = onBackToLogin)
            )
        }
    }
}

/**
 * Full-width Done button for the confirmation view. Unlike the submit button it is always enabled
 * and passes the click straight to onClick.
 */
@Composable
private fun ForgotPasswordDoneButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(AppSizes.buttonHeight),
        shape = RoundedCornerShape(AppBorders.buttonRadius),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
        content = {
            Text("Done")
        }
    )
}
