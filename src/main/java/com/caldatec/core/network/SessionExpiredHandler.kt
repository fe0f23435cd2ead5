package com.caldatec.core.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter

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

    /** Each time the session expires (the flag turns true), as UpdateViewModel collects it. */
    val events: Flow<Boolean> = expiredFlow.filter { it }

    /** Re-arms the handler once a session is (re)established, so a later 401 ends that one too. */
    fun clear() {
        _expiredState.value = false
    }
}
