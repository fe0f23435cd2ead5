/*
 * Renders a button for the confirm-password field. Its click action is a
 * TogglePasswordVisibilityAction2 bound to the confirmPasswordVisible state; the action is kept in
 * the composer's slot and reused between draws. The button's content is a lambda built by i_2.b
 * around PasswordVisibilityButton over the same state. The composer argument must be a Composer
 * and changed a Number, or the casts throw.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ConfirmPasswordFieldContent(
    private val confirmPasswordVisible: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("NAME_SHADOWING") val composer = composer as androidx.compose.runtime.Composer
        @Suppress("NAME_SHADOWING") val changed = (changed as Number).toInt()
        // With changed = 2, masking by 0xb keeps 2, so D() decides whether only P() runs; changed
        // = 3 gives 3, so the button is drawn.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(1757006947)
            val stateChanged = composerImpl.f(confirmPasswordVisible)
            val confirmPasswordVisible = confirmPasswordVisible
            // h0 stores a new action when f reports a change in the state argument or when L()
            // returns the l_2.a marker; otherwise the object from L() is reused, so onClick keeps
            // its identity from one draw to the next.
            var remembered = composerImpl.L()
            // Remembered toggle action, recreated when the state object changes.
            if (stateChanged || remembered === androidx.compose.runtime.l_2.a) {
                remembered = TogglePasswordVisibilityAction2(confirmPasswordVisible)
                composerImpl.h0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            // Pairs with the earlier V(1757006947) call and comes before the button is drawn.
            composerImpl.r(false)
            androidx.compose.material3.y_2.n(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composerImpl,
                    1942575417,
                    PasswordVisibilityButton(confirmPasswordVisible),
                ),
                composerImpl,
                805306368,
                510,
            )
        }
        return Unit
    }
}
