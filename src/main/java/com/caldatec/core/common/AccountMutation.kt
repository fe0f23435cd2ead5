/*
 * Holds a result message, an optional redirect and an MFA-required flag.
 */
package com.caldatec.core.common

data class AccountMutation(
    val message: String,
    val redirect: String? = null,
    val requiresMfa: Boolean = false,
)
