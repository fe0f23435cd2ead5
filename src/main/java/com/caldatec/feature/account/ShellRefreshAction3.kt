/*
 * Callback wrapper that runs the stored shell refresh function each time it is invoked.
 */
package com.caldatec.feature.account

class ShellRefreshAction3(private val onShellRefresh: () -> Unit) : () -> Unit {
    override fun invoke() {
        onShellRefresh()
    }
}
