/*
 * Requests a bootstrap refresh with the flag set to true and takes no arguments itself.
 */
package com.caldatec.navigation

import kotlin.jvm.internal.Lambda

class BootstrapRefreshAction(
    private val onRefreshBootstrap: (Boolean) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onRefreshBootstrap(true)
    }
}
