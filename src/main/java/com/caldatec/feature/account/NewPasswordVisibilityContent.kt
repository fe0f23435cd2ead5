/*
 * Composable content lambda that hands y_2.n a remembered TogglePasswordVisibilityAction and a
 * PasswordVisibilityToggleContent lambda, both built over the same newPasswordVisible holder, so
 * the action and the content share one value.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class NewPasswordVisibilityContent(
    private val newPasswordVisible: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.P()
        } else {
            composer.V(1756957947)
            val changed = composer.f(newPasswordVisible)
            var onClick = composer.L()
            // Reuse the remembered click action unless the state holder changed.
            if (changed || onClick === androidx.compose.runtime.l_2.a) {
                onClick = TogglePasswordVisibilityAction(newPasswordVisible)
                composer.h0(onClick)
            }
            // Whatever composer.L() returned, or the freshly stored action, is cast to () -> Unit,
            // so anything kept in that slot must be callable without arguments.
            val onClickAction = onClick as () -> Unit
            composer.r(false)
            androidx.compose.material3.y_2.n(
                onClickAction, null, false, null, null, null, null, null, null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    -2115774054,
                    PasswordVisibilityToggleContent(newPasswordVisible),
                ),
                composer, 805306368, 510,
            )
        }
        return Unit
    }
}
