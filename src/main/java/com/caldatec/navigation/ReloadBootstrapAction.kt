/*
 * Adapts the Boolean refresh function to a no-argument callback that always passes true.
 */
package com.caldatec.navigation

import kotlin.jvm.internal.Lambda

class ReloadBootstrapAction(
    private val onRefreshBootstrap: (Boolean) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onRefreshBootstrap(true)
    }
}
