/*
 * Renders the registration form and sends its inputs to RegisterViewModel, without holding any
 * form state of its own. Every field value, visibility flag, the terms checkbox and the Google
 * error text live in MutableState objects passed in by the caller, so the caller keeps them across
 * recompositions and can reset or prefill them. Each edit writes straight back into its state,
 * which triggers recomposition and recomputes whether the submit button is enabled. Pressing
 * submit calls register with the current values, while the Google button launches signInWithGoogle
 * in the supplied scope. The view model's registerState and loginState drive the loading visuals,
 * the enabled flags and the registration error card.
 */
package com.caldatec.feature.auth.register

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.google.android.gms.internal.mlkit_vision_barcode.te
import com.google.android.gms.internal.mlkit_vision_barcode.wd
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.Typography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Constructor parameters are captured once and the states are read inside invoke, so new values
 * show up on the next composition, but replacing a state object itself needs a new instance.
 * googleEnabled gates the Google button, context is forwarded only to signInWithGoogle, and
 * onNavigateToLogin runs when the sign-in text is tapped.
 */
class RegisterScreenContent(
    private val googleEnabled: Boolean,
    private val viewModel: RegisterViewModel,
    private val resolvedLogoUrl: String,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val passwordVisibleState: MutableState<Boolean>,
    private val confirmPasswordState: MutableState<String>,
    private val confirmPasswordVisibleState: MutableState<Boolean>,
    private val agreeTermsState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val googleErrorState: MutableState<String?>,
    private val context: Context,
    private val googleLogoUrl: String,
    private val onNavigateToLogin: () -> Unit,
) {
    /**
     * The operator lets a caller compose the screen by writing content() on an instance; it must
     * be called from a composable context.
     */
    @Composable
    operator fun invoke() {
        // Property delegation reads each state's value during composition, so a write from any
        // input, or from the caller, schedules recomposition of this function with the new value.
        val firstName by firstNameState
        val lastName by lastNameState
        val email by emailState
        val phone by phoneState
        val password by passwordState
        val passwordVisible by passwordVisibleState
        val confirmPassword by confirmPasswordState
        val confirmPasswordVisible by confirmPasswordVisibleState
        val agreeTerms by agreeTermsState
        // googleError is read here so that writes made later inside the launched coroutine
        // recompose the screen and show or hide the message.
        val googleError by googleErrorState

        // The outer column stacks the header, the form, the divider text, the Google button, the
        // error messages and the sign-in link with large spacing between them.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
        ) {
            // The header call receives fixed title and subtitle strings plus a trailing lambda
            // that supplies the logo, built from the already resolved logo URL.
            wd.a(
                "Create your account",
                "Create a business account or join your team as staff.",
            ) {
                LogoImagePlaceholder(
                    imageUrl = resolvedLogoUrl,
                    contentDescription = "App logo",
                )
            }

            // The inner column groups the inputs, the checkbox row and the submit button with
            // medium spacing, tighter than the outer column.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
            ) {
                // First and last name sit side by side; each inner column has weight 1f, so with
                // the row filling the width they split what remains after the medium gap into
                // equal halves.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        wd.c("First name")
                        // onValueChange stores the raw text with no trimming, and blank detection
                        // happens later in canSubmit. ImeAction.Next asks the soft keyboard to
                        // show a next action key.
                        xd.a(
                            value = firstName,
                            onValueChange = { firstNameState.value = it },
                            modifier = Modifier
                                .fillMaxWidth(),
                            placeholder = { Text("First name") },
                            keyboardOptions =
                                KeyboardOptions(
                                    imeAction = ImeAction.Next,
                                ),
                        )
                    }

                    Column(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        wd.c("Last name")
                        // Same pattern as the first name input, writing into lastNameState
                        // instead.
                        xd.a(
                            value = lastName,
                            onValueChange = { lastNameState.value = it },
                            modifier = Modifier
                                .fillMaxWidth(),
                            placeholder = { Text("Last name") },
                            keyboardOptions =
                                KeyboardOptions(
                                    imeAction = ImeAction.Next,
                                ),
                        )
                    }
                }

                Column {
                    wd.c("Email")
                    // The email keyboard type only changes which soft keyboard is offered; the
                    // text is not checked for format here.
                    xd.a(
                        value = email,
                        onValueChange = { emailState.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        placeholder = { Text("Email") },
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Next,
                            ),
                    )
                }

                Column {
                    wd.c("Phone number")
                    // Any text the keyboard produces reaches phoneState; no digit filter is
                    // applied first.
                    xd.a(
                        value = phone,
                        onValueChange = { phoneState.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        placeholder = { Text("Phone number") },
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next,
                            ),
                    )
                }

                Column {
                    wd.c("Password")
                    xd.a(
                        value = password,
                        onValueChange = { passwordState.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        placeholder = { Text("Password") },
                        visualTransformation =
                            if (passwordVisible) {
                                // A true flag shows the password in clear text, and false masks
                                // each character through PasswordVisualTransformation.
                                // PasswordVisibilityIcon receives the state object itself, not the
                                // value read above.
                                androidx.compose.ui.text.input.VisualTransformation.None
                            } else {
                                androidx.compose.ui.text.input
                                    .PasswordVisualTransformation()
                            },
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Next,
                            ),
                        trailingIcon = {
                            PasswordVisibilityIcon(passwordVisibleState)()
                        },
                    )
                }

                Column {
                    wd.c("Confirm password")
                    // This is the only input with ImeAction.Done; the others use Next because
                    // further inputs follow them.
                    xd.a(
                        value = confirmPassword,
                        onValueChange = { confirmPasswordState.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        placeholder = { Text("Confirm password") },
                        visualTransformation =
                            if (confirmPasswordVisible) {
                                // Same masking as the password input but driven by its own flag,
                                // so the two inputs can be shown or hidden independently.
                                androidx.compose.ui.text.input
                                    .VisualTransformation.None
                            } else {
                                androidx.compose.ui.text.input
                                    .PasswordVisualTransformation()
                            },
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Done,
                            ),
                        trailingIcon = {
                            ConfirmPasswordToggleLabel(confirmPasswordVisibleState)
                        },
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                ) {
                    // The checkbox writes agreeTermsState, and unchecking it disables the submit
                    // button through canSubmit.
                    Checkbox(
                        checked = agreeTerms,
                        onCheckedChange = { agreeTermsState.value = it },
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppColors.primary,
                            uncheckedColor = AppColors.checkboxBorder,
                        ),
                    )
                    Text(
                        text = "I agree to the Terms and Privacy Policy",
                        style = Typography.caption,
                        color = AppColors.textSecondary,
                    )
                }

                // Either an email or a phone number is enough to register.
                val canSubmit =
                    firstName.isNotBlank() &&
                        lastName.isNotBlank() &&
                        (email.isNotBlank() || phone.isNotBlank()) &&
                        password.isNotBlank() &&
                        confirmPassword.isNotBlank() &&
                        agreeTerms &&
                        viewModel.registerState.value !is Loading
                // Enabled only when canSubmit holds. For example, first "Ana", last "Ruiz", email
                // blank, phone "555 0100", both passwords filled and terms ticked gives true, but
                // email "" with phone "  " gives false because isNotBlank treats whitespace-only
                // text as blank. It is also false while registerState is Loading, which keeps the
                // button disabled during a request. Password and confirmation are passed to
                // register unchanged; this screen does not compare them.
                Button(
                    onClick = {
                        viewModel.register(
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            phone = phone,
                            password = password,
                            confirmPassword = confirmPassword,
                            agreeTerms = agreeTerms,
                        )
                    },
                    modifier = Modifier.fillMaxWidth().height(AppSizes.buttonHeight),
                    enabled = canSubmit,
                    shape = RoundedCornerShape(AppCorners.button),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.primary,
                        disabledContainerColor = AppColors.primaryDisabled,
                    ),
                ) {
                    // Reads the same registerState as canSubmit, so the button shows its loading
                    // content exactly while it is disabled for loading.
                    ButtonContent(
                        isLoading = viewModel.registerState.value is Loading,
                        label = "Create account",
                    )
                }
            }

            te.b("Or continue with")

            // Enabled when googleEnabled is true and loginState is not Loading. registerState is
            // not consulted, so this button can still be pressed while a registration request is
            // loading.
            OutlinedButton(
                onClick = {
                    scope.launch {
                        // Clears the previous Google error before each attempt so an old message
                        // does not stay on screen after a retry.
                        googleErrorState.value = null
                        // runCatching turns any exception thrown by signInWithGoogle into a stored
                        // message; when the exception has no message, the fixed fallback text is
                        // stored instead.
                        runCatching {
                            viewModel.signInWithGoogle(context)
                        }.onFailure { error ->
                            googleErrorState.value = error.message ?: "Unable to open Google sign-in."
                        }
                    }
                },
                enabled = googleEnabled && viewModel.loginState.value !is Loading,
                modifier = Modifier.fillMaxWidth().height(AppSizes.buttonHeight),
                shape = RoundedCornerShape(AppCorners.button),
                border = BorderStroke(AppBorders.thin, AppColors.outline),
                colors = ButtonDefaults.outlinedButtonColors(containerColor = AppColors.surface),
            ) {
                // Receives the loginState loading flag and googleEnabled, the same conditions that
                // govern the button's enabled flag, so the content matches the button's state.
                GoogleButtonContent(
                    isLoading = viewModel.loginState.value is Loading,
                    googleLogoUrl = googleLogoUrl,
                    googleEnabled = googleEnabled,
                )
            }

            // The Google error is shown only while googleErrorState holds a message; null hides
            // it.
            googleError?.let { message ->
                te.d(message)
            }

            // The safe cast yields null unless registerState is an ErrorResult whose exception
            // carries a message, so Loading, success or message-less errors show no card.
            val registerErrorMessage = (viewModel.registerState.value as? ErrorResult)?.exception?.message

            // The card appears below the Google section and shows the exception message verbatim,
            // in body text on the error container color.
            registerErrorMessage?.let { message ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(AppCorners.card),
                    colors = CardDefaults.cardColors(containerColor = AppColors.errorContainer),
                    border = BorderStroke(AppBorders.thin, AppColors.errorBorder),
                ) {
                    Text(
                        text = message,
                        style = Typography.body,
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = "Already have an account? ",
                    style = Typography.body,
                    color = AppColors.textMuted,
                )
                // Only the "Sign in" text is clickable; tapping it calls onNavigateToLogin, while
                // the preceding text ignores taps.
                Text(
                    text = "Sign in",
                    modifier = Modifier.clickable(onClick = onNavigateToLogin),
                    style = Typography.body,
                    color = AppColors.accent,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
