/*
 * Refreshes the auth state, then forces a bootstrap refresh by passing true; the auth step always
 * runs first.
 */
package com.caldatec.navigation

import kotlin.jvm.internal.Lambda

class AuthRefreshChain(
    private val onRefreshAuthState: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onRefreshAuthState()
        onRefreshBootstrap(true)
    }
}
