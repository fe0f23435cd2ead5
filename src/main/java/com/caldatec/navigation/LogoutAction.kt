/*
 * Zero-argument callback that simply runs the onLogout function it was built with.
 */
package com.caldatec.navigation

import kotlin.jvm.internal.Lambda

class LogoutAction(private val onLogout: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onLogout()
    }
}
