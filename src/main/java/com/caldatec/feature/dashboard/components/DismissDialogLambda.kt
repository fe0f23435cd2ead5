/*
 * Passes onDismiss and DialogContents.dismissButtonContent to y_2.n, or skips the group when the
 * flags and composer allow it.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer

/** Button content that calls [onDismiss] when clicked. */
class DismissDialogLambda(
    private val onDismiss: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only if changed masked with 0x0B equals 0x02 while composer.skipping is true;
        // changed 0x03 masks to 0x03 and always draws.
        if ((changed and 0x0000000B) != 0x00000002 || !composer.skipping) {
            androidx.compose.material3.y_2.n(onDismiss, null, false, null, null, null, null, null, null, DialogContents.dismissButtonContent, composer, 805306368, 510)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
