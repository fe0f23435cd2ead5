/*
 * Saves the arguments of one loadUrlImage call and repeats that call, with the supplied Composer,
 * every time the object is invoked.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class UrlImageContent(
    private val assetUrl: String,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changedBits gets bit 0 set and is run through updateChangedFlags, turning 0b10 into
        // 0b11. defaultBits are passed unchanged.
        loadUrlImage(
            assetUrl = assetUrl,
            contentDescription = contentDescription,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedBits or 0b1),
            default = defaultBits,
        )
    }
}
