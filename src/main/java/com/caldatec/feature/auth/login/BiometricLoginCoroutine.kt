/*
 * Runs a biometric login for LoginViewModel. It publishes Loading to successState, awaits the
 * repository's biometric login, and then overwrites that state with the handled response or the
 * error.
 */
package com.caldatec.feature.auth.login

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success

class BiometricLoginCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke() {
        viewModel.successState.value = Loading
        // On Success, handleLoginResponse gets BIOMETRIC and empty identifier and password
        // strings. An ErrorResult is stored unchanged.
        viewModel.successState.value =
            when (val repoResult = viewModel.authRepository.loginWithBiometrics()) {
                is Success -> viewModel.handleLoginResponse(repoResult.value, LoginMethod.BIOMETRIC, "", "")
                is ErrorResult -> repoResult
                Loading -> Loading
            }
    }
}
