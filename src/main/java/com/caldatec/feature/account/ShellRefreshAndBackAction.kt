/*
 * Refreshes the shell first, then navigates back, always in that order.
 */
package com.caldatec.feature.account

class ShellRefreshAndBackAction(
    private val onShellRefresh: NoArgAction,
    private val onBack: NoArgAction,
) : () -> Unit {
    override fun invoke() {
        onShellRefresh()
        onBack()
    }
}
