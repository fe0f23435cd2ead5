/*
 * Runs an MFA method action in viewModelScope, holding the processing flag for the duration of the
 * call. On success it stores the returned backup codes, shows a message for the action, clears any
 * earlier error, reloads the security data and then calls onSuccess.
 */
package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.launch

fun SecurityViewModel.ManageMfaMethod(
    action: String,
    method: String,
    onSuccess: () -> Unit,
) {
    viewModelScope.launch {
        setProcessing(true)
        when (val result = loadAccountUseCase.manageMfaMethod(action, method)) {
            is Success -> {
                // The stored backup codes are replaced by the response's list on every successful
                // action, not only on regeneration.
                backupCodes.value = result.data.backup_codes
                setSuccessMessage(
                    when (action) {
                        "set_primary" -> "Primary MFA method updated"
                        "disable" -> "MFA method disabled"
                        else -> "Backup codes regenerated"
                    },
                )
                setErrorMessage(null)
                // The reload is started before onSuccess runs, so the caller's callback sees a
                // refresh already under way.
                refreshSecurity()
                onSuccess()
            }

            is ErrorResult -> setErrorMessage(result.exception.message)
            else -> {}
        }
        setProcessing(false)
    }
}
