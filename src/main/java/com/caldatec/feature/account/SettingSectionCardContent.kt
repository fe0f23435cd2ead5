/*
 * Holds a card's title, subtitle, column content and changed value. On invoke it passes them to
 * je.h, with changed or 1 run through s_2.R.
 */
package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.je

// Recomposes the setting section card with the captured changed flags
class SettingSectionCardContent(
    private val title: String,
    private val subtitle: String,
    private val content: (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit,
    private val changed: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // changed or 1 turns 0 into 1 and leaves 5 as 5.
        je.h(
            title,
            subtitle,
            content,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1)
        )
    }
}
