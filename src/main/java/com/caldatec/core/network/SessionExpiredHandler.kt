package com.caldatec.core.network

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionExpiredHandler(private val sessionManager: SessionManager) {

    private val _expiredState = MutableStateFlow(false)
    val expiredFlow: StateFlow<Boolean> = _expiredState.asStateFlow()

    fun markExpired() {
        // Only the first call clears the session and emits true. Nothing here sets the flag back
        // to false.
        if (!_expiredState.value) {
            sessionManager.clearSession()
            _expiredState.value = true
        }
    }
}
