/*
 * A RowScope lambda whose label switches between "Hide" and "Show" according to a Boolean state
 * holder, and is passed with Typography.labelSmall to fg.b.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.Typography
import functions.ThreeArgAction
import kotlin.jvm.internal.Lambda

internal class PasswordVisibilityButton(
    private val confirmPasswordVisible: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Any>(3), Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any> {
    /**
     * This has an expression body, so whichever branch runs supplies the Any result: either P()'s
     * value or fg.b's value, rather than Unit.
     */
    override fun invoke(
        scope: androidx.compose.foundation.layout.RowScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Any =
        if (changed and 0b0101_0001 == 0b0001_0000 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // confirmPasswordVisible.value is read on every invocation: true gives "Hide" and
            // false gives "Show". The holder is only read here, never written.
            fg.b(
                if (confirmPasswordVisible.value) "Hide" else "Show",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall,
                composer,
                0,
                0,
                65534,
            )
        }
}
