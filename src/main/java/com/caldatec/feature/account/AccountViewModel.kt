package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.BiometricLoginRepository
import kotlinx.coroutines.launch
import security.SecurityGate

class AccountViewModel(
    val authRepository: BiometricLoginRepository,
    val accountRepository: AccountRepository,
    val securityGate: SecurityGate,
) : ViewModel() {

    /**
     * Both fields are Compose state read by the challenge screen; only this view model's coroutines
     * change them.
     */
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /** Verifies the sign-in challenge's code; onSuccess runs once the session is stored. */
    fun verifyChallenge(userId: Int, challengeId: Int, code: String, onSuccess: () -> Unit) {
        viewModelScope.launch { verifyChallengeCoroutine(this@AccountViewModel, userId, challengeId, code, onSuccess) }
    }
}
