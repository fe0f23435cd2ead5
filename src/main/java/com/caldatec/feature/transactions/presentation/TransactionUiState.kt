/*
 * Immutable snapshot of the transactions screen, which the ViewModel replaces by copying with
 * changed fields. The defaults describe a device not yet set up: not ready, empty ids, risk level
 * normal, no error.
 */
package com.caldatec.feature.transactions.presentation

data class TransactionUiState(
    val isLoading: Boolean = false,
    val transactions: List<Any> = emptyList(),
    val selectedTransaction: Any? = null,
    val challenge: Any? = null,
    val isApproving: Boolean = false,
    val isDeclining: Boolean = false,
    val deviceReady: Boolean = false,
    val deviceRiskLevel: String = "normal",
    val resultAction: String? = null,
    val resultStatus: String? = null,
    val error: String? = null,
    val deviceId: String = "",
    val userId: String = "",
    val needsDeviceRegistration: Boolean = false,
)
