/*
 * Holds desktop-login approval progress. The no-argument instance is idle: not approving, and
 * every optional field null.
 */
package com.caldatec

data class DesktopLoginApprovalState(
    val isApproving: Boolean = false,
    val displayCode: String? = null,
    val expiresInSeconds: Int? = null,
    val deviceLabel: String? = null,
    val errorMessage: String? = null,
)
