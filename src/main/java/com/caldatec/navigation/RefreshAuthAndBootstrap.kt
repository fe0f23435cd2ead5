/*
 * Zero-argument callback that first calls onRefreshAuthState and then onRefreshBootstrap with
 * true, always in that order.
 */
package com.caldatec.navigation

internal class RefreshAuthAndBootstrap(
    private val onRefreshAuthState: Function0<Unit>,
    private val onRefreshBootstrap: Function1<Boolean, Unit>
) : Function0<Unit> {
    override fun invoke() {
        this.onRefreshAuthState.invoke()
        this.onRefreshBootstrap.invoke(true)
    }
}
