/*
 * Emits y_2.n with a remembered DismissLogoutConfirmAction as its first argument and
 * DashboardLambdaSet2.dismissButtonContent as its content. The body runs unless changed and 11
 * equals 2 and D() returns true.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.g1_2

class LogoutConfirmContent(
    private val showLogoutConfirm: g1_2<Boolean>,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        val arg1 = p2 as Number
        val changed: Int = arg1.toInt()
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Remembered dismiss callback, recreated when the state holder changes
            composerImpl.V(1646421709)
            val stateChanged = composerImpl.f(showLogoutConfirm)
            var onDismiss = composerImpl.L()
            // A new action is built and passed to h0 only when f reports true or L() returns
            // l_2.a. Otherwise the value L() returned is passed on.
            if (stateChanged || onDismiss === androidx.compose.runtime.l_2.a) {
                onDismiss = DismissLogoutConfirmAction(showLogoutConfirm)
                composerImpl.h0(onDismiss)
            }
            // Pairs with V(1646421709) above, closing that group before y_2.n is called.
            composerImpl.r(false)
            androidx.compose.material3.y_2.n(
                onDismiss as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                DashboardLambdaSet2.dismissButtonContent,
                composerImpl,
                805306368,
                510,
            )
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
