/*
 * When invoked as a plain function, it runs the shell refresh first and then the back callback.
 */
package com.caldatec.feature.account

class RefreshAndBackAction(
    private val onShellRefresh: () -> Unit,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShellRefresh()
        onBack()
    }
}
