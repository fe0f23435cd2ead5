/*
 * Zero-argument callback that calls onRefreshBootstrap with the fixed argument true.
 */
package com.caldatec.navigation

internal class RefreshBootstrapOnTrue(private val onRefreshBootstrap: Function1<Boolean, Unit>) : Function0<Unit> {
    override fun invoke() {
        this.onRefreshBootstrap.invoke(true)
    }
}
