/*
 * Zero-argument callback that first calls onShellRefresh and then the view model's reloadData, on
 * every invocation.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ShellRefreshThenViewModelRefresh(
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onShellRefresh()
        viewModel.reloadData()
    }
}
