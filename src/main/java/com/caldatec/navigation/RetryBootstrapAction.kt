/*
 * Turns onRefreshBootstrap into a no-argument callback that always passes true.
 */
package com.caldatec.navigation

import kotlin.jvm.internal.Lambda

class RetryBootstrapAction(
    private val onRefreshBootstrap: (Boolean) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onRefreshBootstrap(true)
    }
}
