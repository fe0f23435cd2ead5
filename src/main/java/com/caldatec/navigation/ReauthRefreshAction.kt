/*
 * Runs the auth state refresh first and only then a forced bootstrap refresh with true.
 */
package com.caldatec.navigation

import kotlin.jvm.internal.Lambda

class ReauthRefreshAction(
    private val onRefreshAuthState: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onRefreshAuthState()
        onRefreshBootstrap(true)
    }
}
