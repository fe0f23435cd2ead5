package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

/** Trailing icon button content that shows or hides the current password.
 * The click action is a [PasswordVisibilityButton2], remembered for the given state.
 *
 * @property currentPasswordVisible Whether the password is currently shown as plain text.
 */
class PasswordVisibilityToggleContent2(private val currentPasswordVisible: MutableState<Boolean>) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Renders the visibility toggle button inside the text field trailing icon slot.
     *
     * @param composer Composer of the current composition.
     * @param changed Change-detection bitmask passed by the Compose compiler.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bits of changed masked with 11 must equal exactly 2; e.g. changed 6 gives 6 and 11 = 2,
        // while changed 3 gives 3.
        if (changed.and(11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(1756933571)
            // The button is rebuilt when the state check or the stored-value check is true;
            // otherwise the earlier button is reused, keeping the same click action.
            val stateChanged = composerImpl.f(currentPasswordVisible)
            var button = composerImpl.L()
            if (stateChanged || button == androidx.compose.runtime.l_2.a) {
                button = PasswordVisibilityButton2(currentPasswordVisible)
                composerImpl.h0(button)
            }
            // The stored value is cast to a function, so anything else stored at this position
            // would throw here.
            val onClick = button as () -> Unit
            composerImpl.r(false)
            androidx.compose.material3.y_2.n(onClick, null, false, null, null, null, null, null, null, androidx.compose.runtime.internal.i_2.b(composerImpl, -1565454031, SalesItem(currentPasswordVisible)), composerImpl, 805306368, 510)
        }
    }
}
