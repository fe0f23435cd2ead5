/*
 * Renders the button row content by passing the captured actionLabel to fg.b with the composer.
 * The RowScope argument is never read.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/**
 * Button content lambda showing the action label.
 */
class ActionButtonLambda(
    private val actionLabel: String
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // When flags masked with 0x51 equal 16 and D() returns true, only P() is called and no
        // label is emitted in that pass.
        if ((flags and 0x51) == 16 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            fg.b(
                actionLabel, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
    }
}
