/*
 * Changes the account language while a processing flag is raised. Blank input is turned into a
 * local 400 error, so the repository is never called for it. Valid input goes to the repository on
 * the IO dispatcher, and the result is then sent to the success handler or to the error message.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend implementation for [AccountSecurityViewModel.updateLanguage].
 */
internal suspend fun AccountSecurityViewModel.updateLanguageSuspend(
    language: String,
    onSuccess: (() -> Unit)?
) {
    setProcessing(true)

    // Both "" and "   " count as blank, so they reach the same ErrorResult branch that repository
    // failures use.
    val result = if (language.isBlank()) {
        ErrorResult(ApiException(400, "Language is required", null))
    } else {
        withContext(Dispatchers.IO) { accountRepositoryWrapper.repository.setLanguage(language) }
    }

    when (result) {
        is Success -> {
            handleSuccessAction(result.value, onSuccess, "Language updated")
        }

        is ErrorResult -> {
            setErrorMessage(result.exception.message)
        }
        else -> {}
    }

    // This runs after either branch, so the processing flag is cleared after both success and
    // error.
    setProcessing(false)
}
