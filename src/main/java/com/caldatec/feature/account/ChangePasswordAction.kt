/*
 * Validates the three password fields of a change-password form, then either reports the first
 * problem in a snackbar or asks AccountSecurityViewModel to change the password. The checks run in
 * a fixed order and stop at the first one that fails, so at most one snackbar coroutine is started
 * per call. When every check passes, the view model receives a ResetPasswordFieldsAction holding
 * all six state holders, the visibility flags included.
 */
package com.caldatec.feature.account

class ChangePasswordAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val viewModel: AccountSecurityViewModel,
    private val currentPassword: androidx.compose.runtime.g1_2<String>,
    private val snackbars: androidx.compose.material3.SnackbarHostState,
    private val newPassword: androidx.compose.runtime.g1_2<String>,
    private val confirmPassword: androidx.compose.runtime.g1_2<String>,
    private val currentPasswordVisible: androidx.compose.runtime.g1_2<Boolean>,
    private val newPasswordVisible: androidx.compose.runtime.g1_2<Boolean>,
    private val confirmPasswordVisible: androidx.compose.runtime.g1_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val value = currentPassword.value
        // Order decides the message. An empty new password hits the blank check before the length
        // check, and a short new password that also differs from the confirmation gets the length
        // message, because the mismatch test comes last.
        when {
            value.isBlank() -> {
                kotlinx.coroutines.a0_2.r(
                    coroutineScope,
                    null, null,
                    ShowCurrentPasswordSnackbarContinuation(snackbars, null),
                    3
                )
            }

            newPassword.value.isBlank() -> {
                kotlinx.coroutines.a0_2.r(
                    coroutineScope,
                    null, null,
                    NewPasswordRequiredSnackbar(snackbars, null),
                    3
                )
            }

            // Length counts characters, so "abc12" (5) is rejected and "abc123" (6) passes.
            newPassword.value.length < 6 -> {
                kotlinx.coroutines.a0_2.r(
                    coroutineScope,
                    null, null,
                    PasswordLengthSnackbar(snackbars, null),
                    3
                )
            }

            // Checked after the length check, so a current and new password that are both
            // "secret1" stop here.
            currentPassword.value == newPassword.value -> {
                kotlinx.coroutines.a0_2.r(
                    coroutineScope,
                    null, null,
                    ShowPasswordSnackbarCoroutine(snackbars, null),
                    3
                )
            }

            newPassword.value != confirmPassword.value -> {
                kotlinx.coroutines.a0_2.r(
                    coroutineScope,
                    null, null,
                    PasswordMismatchSnackbarCoroutine(snackbars, null),
                    3
                )
            }

            else -> {
                viewModel.changePassword(
                    value,
                    newPassword.value,
                    confirmPassword.value,
                    ResetPasswordFieldsAction(
                        currentPassword, newPassword, confirmPassword,
                        currentPasswordVisible, newPasswordVisible, confirmPasswordVisible
                    )
                )
            }
        }
    }
}
