/*
 * Replays an AppTextLogo call with a stored Modifier and flag words each time it is invoked with a
 * Composer.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierEchoContent(
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changedBits gains bit 0 and passes through updateChangedFlags, and defaultBits are
        // forwarded as stored.
        AppTextLogo(
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedBits or 0b1),
            default = defaultBits,
        )
    }
}
