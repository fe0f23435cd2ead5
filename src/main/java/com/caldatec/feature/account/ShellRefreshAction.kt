/*
 * Refresh handler that calls onShellRefresh first and then viewModel.reloadData(), in that order
 * on each invocation.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ShellRefreshAction(
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onShellRefresh.invoke()
        viewModel.reloadData()
    }
}
