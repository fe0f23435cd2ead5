/*
 * Suspend block that validates and saves the user's first name, last name and phone. It marks the
 * view model as processing, then either fails locally on a blank name or runs UpdateProfileAction
 * on the IO dispatcher. On Success it stores the returned profile, sets a success message, clears
 * the error and calls onSuccess; on ErrorResult it shows the exception's message. The processing
 * flag is cleared afterwards for every result type.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.UpdateProfileAction
import com.caldatec.core.network.api.MeProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveProfileCoroutine(
    private val viewModel: AccountSecurityViewModel,
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setProcessing(true)
        val fn = firstName
        val ln = lastName
        val ph = phone

        // Blank means empty or whitespace only, so "  " as a first name yields a local 400 error
        // with no network call; a blank phone is allowed.
        val result: CommonUtils<*> = if (fn.isBlank() || ln.isBlank()) {
            ErrorResult(ApiException(400, "First and last name are required", null))
        } else {
            // Values are trimmed only for the request, so " Ann " is sent as "Ann"; the blank
            // check above saw the untrimmed text.
            withContext(
                Dispatchers.IO,
                UpdateProfileAction(
                    viewModel.accountRepository.accountRepository, fn.trim(), ln.trim(), ph.trim()
                )
            )
        }

        when (result) {
            is Success -> {
                // The cast expects a successful update to carry a MeProfile.
                val profile = result.value as MeProfile
                viewModel.profileState.value = profile
                viewModel.setSuccessMessage("Profile updated")
                viewModel.setErrorMessage(null)
                onSuccess()
            }
            is com.caldatec.core.common.ErrorResult -> {
                // The success message is left as it was on this path.
                viewModel.setErrorMessage(result.exception.message)
            }
            else -> {}
        }
        viewModel.setProcessing(false)
    }
}
