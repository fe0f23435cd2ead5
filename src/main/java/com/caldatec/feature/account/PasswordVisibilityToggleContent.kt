/*
 * Renders the label of the new-password visibility toggle as a row-scoped composable. It shows
 * "Hide" while newPasswordVisible is true and "Show" otherwise, both in the button text style.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.caldatec.core.ui.theme.Typography

internal class PasswordVisibilityToggleContent(private val newPasswordVisible: MutableState<Boolean>) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val n1 = p1 as androidx.compose.foundation.layout.RowScope
        val composer = p2 as Composer
        val i = (p3 as Number).toInt()
        // flags is masked with 81. Values 16 and 18 both give 16 and skip drawing when D() is
        // true, while 17 gives 17 and always draws the text.
        if ((i and 81) == 16 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).P()
        } else {
            // Reading value here ties this composable to the state, so flipping the flag
            // recomposes it and swaps the label.
            fg.b(if (this.newPasswordVisible.value) "Hide" else "Show", null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.buttonText, composer, 0, 0, 65534)
        }
        return Unit
    }
}
