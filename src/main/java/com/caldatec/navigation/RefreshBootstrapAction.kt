/*
 * Adapts the one-argument refresh callback to a no-argument one that always passes true.
 */
package com.caldatec.navigation

internal class RefreshBootstrapAction(
    private val onRefreshBootstrap: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onRefreshBootstrap(true)
    }
}
