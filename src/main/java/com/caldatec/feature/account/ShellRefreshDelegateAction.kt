/*
 * Wraps a shell refresh function as a () -> Unit object that simply calls it on invoke.
 */
package com.caldatec.feature.account

class ShellRefreshDelegateAction(private val onShellRefresh: () -> Unit) : () -> Unit {
    override fun invoke() {
        onShellRefresh()
    }
}
