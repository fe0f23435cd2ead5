package com.caldatec.feature.scanner.presentation

// Callback that accepts a value and does nothing with it.
object PermissionResultIgnorer : (String) -> Unit {
    /**
     * Discards the value, for callers that must supply a handler but need no result.
     */
    override fun invoke(it: String) {
    }
}
