package com.caldatec.feature.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.BiometricLoginRepository

class AccountViewModel(
    private val authRepository: BiometricLoginRepository,
    private val accountRepository: AccountRepository,
    private val dispatcher: p4.g,
) : ViewModel() {

    /**
     * Both fields are Compose state with private setters, so only this view model changes them.
     */
    var loading by mutableStateOf(false)
        private set
    var errorMessage by mutableStateOf<String?>(null)
        private set

}
