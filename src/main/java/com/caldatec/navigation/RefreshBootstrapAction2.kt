/*
 * Zero-argument wrapper that calls onRefreshBootstrap with true each time it runs.
 */
package com.caldatec.navigation

import kotlin.jvm.internal.Lambda

class RefreshBootstrapAction2(private val onRefreshBootstrap: (Boolean) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onRefreshBootstrap(true)
    }
}
