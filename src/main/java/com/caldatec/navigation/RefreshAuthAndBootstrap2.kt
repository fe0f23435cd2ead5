/*
 * Callback that runs the auth-state refresh first, then the bootstrap refresh with true.
 */
package com.caldatec.navigation

internal class RefreshAuthAndBootstrap2(
    private val onRefreshAuthState: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRefreshAuthState()
        onRefreshBootstrap(true)
    }
}
