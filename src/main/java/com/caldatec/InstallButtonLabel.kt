/*
 * Picks the install button text from the update state and passes it to fg.b as the first argument.
 */
package com.caldatec

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer

class InstallButtonLabel(
    private val state: AndroidUpdateState,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // This is the same skip test as in the two-argument contents, with a wider mask because
        // the RowScope receiver adds its own flag bits.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An install in progress takes priority, so isInstalling true shows "Installing..."
            // even when an update is required. Otherwise requiresUpdate() chooses "Update now"
            // over "Download and install".
            fg.b(
                if (state.isInstalling) {
                    "Installing..."
                } else {
                    if (state.requiresUpdate()) "Update now" else "Download and install"
                },
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
