/*
 * Sets up the device's identity and integrity on creation, then keeps a transaction list in the UI
 * state. The init block starts two coroutines in viewModelScope. The first gets or creates a
 * device UUID, makes a key pair if one is absent, scans for tampering and writes the outcome into
 * uiState. The second collects the repository's refresh requests and calls loadTransactions, which
 * fetches the list and folds the result into uiState. Every update copies the current
 * TransactionUiState, so fields that are not named keep their values.
 */
package com.caldatec.feature.transactions.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.mg
import com.caldatec.feature.transactions.data.TransactionRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import notifications.DeviceInfoProvider
import app.security.DeviceIdentity
import app.security.SecurityScanner
import javax.inject.Inject

open class CopyMessageAction @Inject constructor(
    private val repository: TransactionRepository,
    private val deviceIdentityManager: DeviceIdentity,
    private val antiTamperChecker: SecurityScanner,
    private val notificationManager: DeviceInfoProvider,
) : ViewModel() {

    /**
     * Private mutable state that is exposed read-only through uiState; every writer in this class
     * replaces it with a modified copy.
     */
    private val _uiState = MutableStateFlow(TransactionUiState())
    val uiState: StateFlow<TransactionUiState> = _uiState

    /**
     * With no replay, events emitted while nothing collects are not kept, and the buffer of 8 lets
     * emitters go on without suspending while collectors are slow.
     */
    private val _events = MutableSharedFlow<mg>(extraBufferCapacity = 8)
    val events: SharedFlow<mg> = _events

    private var initStarted = false

    init {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            try {
                // Generate and persist device ID
                val deviceId = deviceIdentityManager.getOrCreateDeviceUuid()

                // Generate device signing key pair
                val hasKey = deviceIdentityManager.hasKeyPair()
                // The key is created only when missing, and hasKey keeps the earlier answer, so
                // needsReg below still reflects a device that started without a key.
                if (!hasKey) {
                    deviceIdentityManager.ensureKeyPair()
                }

                // Check device integrity
                val tamperResult = antiTamperChecker.scan()
                val riskScore = tamperResult.first
                val indicators = tamperResult.second

                // Thresholds are checked from the top down, so a score of 60 fails the 80 check
                // and passes the 50 check, giving high_risk; a score of 0 or below gives trusted.
                val riskLevel = when {
                    riskScore >= 80 -> "compromised"
                    riskScore >= 50 -> "high_risk"
                    riskScore >= 25 -> "suspicious"
                    riskScore > 0 -> "normal"
                    else -> "trusted"
                }

                // Only a Boolean true counts, so a missing key or any other value leaves isRooted
                // false.
                val isRooted = indicators["is_rooted"] == true
                val needsReg = !hasKey || isRooted

                // deviceReady becomes true only on this path; on an exception it stays false and
                // error is set instead.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    deviceReady = true,
                    deviceRiskLevel = riskLevel,
                    deviceId = deviceId,
                    needsDeviceRegistration = needsReg,
                )
                Log.i("TransactionVM", "Device initialized: id=$deviceId, risk=$riskLevel, score=$riskScore")
            } catch (e: Exception) {
                Log.e("TransactionVM", "Device initialization failed: ${e.message}", e)
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Device setup failed: ${e.message}",
                )
            }
        }
        // Listen for transaction refresh requests
        if (!initStarted) {
            initStarted = true
            viewModelScope.launch {
                // collect suspends for as long as viewModelScope lives, so this listener runs
                // until the ViewModel is cleared.
                repository.transactionRefreshRequests.collect {
                    android.util.Log.d("TransactionVM", "FCM refresh request received, refreshing transaction list")
                    loadTransactions(null)
                }
            }
        }
    }

    /**
     * Passes status unchanged to the repository, and refresh requests call it with null. On
     * failure only isLoading and error are copied, so the previous transactions list stays.
     */
    private fun loadTransactions(status: String?) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val result = repository.getTransactions(status = status)
            result.fold(
                onSuccess = { data -> _uiState.value = _uiState.value.copy(isLoading = false, transactions = data) },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "Failed to load transactions: ${error.message}",
                    )
                },
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
