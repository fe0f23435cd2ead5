package com.caldatec.feature.auth.login

internal class LoadLoginOptionsCoroutine(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.authRepository.getLoginOptions()) {
            is com.caldatec.core.common.Success -> {
                val options = result.data
                // A blank client id counts as absent.
                val clientId = options.googleServerClientId?.takeIf { it.isNotBlank() }
                // Google sign-in is offered only when enabled and either a client id or a known
                // auth mode is present.
                viewModel.isGoogleLoading.value = options.googleEnabled &&
                    (clientId != null || options.googleAuthMode == "browser" ||
                        options.googleAuthMode == "credential_manager")
                viewModel.serverClientId.value = clientId
                // The mode is stored as the server reports it: with a client id, "browser" lets a
                // failed credential-manager sign-in fall back to the browser.
                viewModel.errorMessage.value = options.googleAuthMode
            }
            is com.caldatec.core.common.ErrorResult -> {
                viewModel.isGoogleLoading.value = false
                viewModel.serverClientId.value = null
                viewModel.errorMessage.value = null
            }
            com.caldatec.core.common.Loading -> Unit
        }
    }
}
