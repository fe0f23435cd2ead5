/*
 * Draws the control for showing or hiding the API key. A toggle built on the shared apiKeyVisible
 * state is kept across runs and passed first to y_2.g, and ToggleKeyVisibilityButton, built on
 * that same state, fills the content slot.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.internal.i_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.y_2

class ApiKeyVisibilityIcon(private val apiKeyVisible: g1_2<Any?>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Masking flags with 11 must give 2 (flags 2 or 6 do, 3 does not); only then can
        // composer.D() end the run early through P.
        if ((flags and 11) == 2 && (composer as Composer).D()) {
            composer.P()
            return
        }
        val r = composer as Composer
        r.V(1177398450)
        val visibleState = apiKeyVisible
        var remembered = r.L()
        // A new toggle is built only when r.L() returns the l_2.a marker and is then handed to
        // r.h0; any other value from r.L() is used as the toggle.
        if (remembered === l_2.a) {
            remembered = ApiKeyVisibilityToggle(visibleState)
            r.h0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = remembered as () -> Unit
        r.r(false)
        y_2.g(
            onToggle,
            null,
            false,
            null,
            null,
            i_2.b(r, -1536116753, ToggleKeyVisibilityButton(apiKeyVisible)),
            r, 196614, 30)
    }
}
