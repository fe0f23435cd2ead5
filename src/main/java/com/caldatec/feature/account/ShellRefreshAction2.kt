/*
 * Action that forwards to the captured shell refresh callback and does nothing else.
 */
package com.caldatec.feature.account

class ShellRefreshAction2(
    private val onShellRefresh: NoArgAction,
) : () -> Unit {
    override fun invoke() {
        onShellRefresh()
    }
}
