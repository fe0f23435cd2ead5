/*
 * Zero-argument callback that only invokes onShellRefresh.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ShellRefreshAction4(
    private val onShellRefresh: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onShellRefresh()
    }
}
