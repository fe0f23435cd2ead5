/*
 * Validates the edited profile fields when invoked and, if they pass and differ from the stored
 * profile, starts a save on the view model's scope. Each check writes its message into the
 * matching error state and yields a flag, and the flags are combined so any single failure blocks
 * saving. Names are trimmed and the phone is reduced to digits before both the comparison and the
 * save. A valid but unchanged form only sets a success message and clears the error message.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.caldatec.core.network.api.MeProfile
import kotlinx.coroutines.launch

class ProfileSaveAction(
    private val firstName: MutableState<String>,
    private val firstNameError: MutableState<String?>,
    private val lastName: MutableState<String>,
    private val lastNameError: MutableState<String?>,
    private val phone: MutableState<String>,
    private val phoneError: MutableState<String?>,
    private val profile: MeProfile?,
    private val viewModel: AccountSecurityViewModel,
) : () -> Unit {
    override fun invoke() {
        // Blank covers empty and whitespace-only input, while length is measured on the untrimmed
        // value, so surrounding spaces count toward the 100.
        val firstNameFormat = if (firstName.value.isBlank()) {
            firstNameError.value = "First name is required"
            true
        } else if (firstName.value.length > 100) {
            firstNameError.value = "First name must be under 100 characters"
            true
        } else {
            false
        }
        val lastNameFormat = if (lastName.value.isBlank()) {
            lastNameError.value = "Last name is required"
            true
        } else if (lastName.value.length > 100) {
            lastNameError.value = "Last name must be under 100 characters"
            true
        } else {
            false
        }
        // Only the digits of the phone number are validated and saved
        val raw = phone.value.filter { it.isDigit() }
        // A blank phone passes. Otherwise "(555) 12-34" keeps 7 digits and passes, while "12-34"
        // keeps 4 and fails.
        val phoneFormat = if (phone.value.isNotBlank() && (raw.length < 7 || raw.length > 15)) {
            phoneError.value = "Enter a valid phone number (7-15 digits)"
            true
        } else {
            false
        }
        val firstNameSpaces = if (firstName.value.isNotBlank() && firstName.value.trim().isEmpty()) {
            firstNameError.value = "First name cannot be only spaces"
            true
        } else {
            false
        }
        val lastNameSpaces = if (lastName.value.isNotBlank() && lastName.value.trim().isEmpty()) {
            lastNameError.value = "Last name cannot be only spaces"
            true
        } else {
            false
        }
        // Failures do not return early, so every failing field gets its message on the same tap.
        val validationError = phoneFormat || firstNameSpaces || lastNameSpaces || firstNameFormat || lastNameFormat
        val cleanFirst = firstName.value.trim()
        val cleanLast = lastName.value.trim()
        // Compare against the stored profile so unchanged data is not saved again
        val existing = profile?.phone?.filter { it.isDigit() }.orEmpty()
        // With a null profile, both name comparisons differ from any string, so a valid form is
        // always saved.
        val hasChanges = profile?.firstName != cleanFirst || profile?.lastName != cleanLast || existing != raw

        if (!validationError && !hasChanges) {
            viewModel.setSuccessMessage("No changes to save")
            viewModel.setErrorMessage(null)
            return
        }
        if (!validationError) {
            // The save is launched without waiting, so invoke returns before it finishes, and it
            // is tied to the view model's lifetime.
            viewModel.viewModelScope.launch {
                SaveProfileCoroutine(
                    viewModel,
                    firstName = cleanFirst,
                    lastName = cleanLast,
                    phone = raw,
                    onSuccess = {}
                )(this)
            }
        }
    }
}
