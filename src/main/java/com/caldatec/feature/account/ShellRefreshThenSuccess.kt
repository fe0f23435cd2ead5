/*
 * Zero-argument callback that calls onShellRefresh and then onSuccess, in that order, on each
 * invocation.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ShellRefreshThenSuccess(
    private val onShellRefresh: () -> Unit,
    private val onSuccess: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onShellRefresh()
        onSuccess()
    }
}
