/*
 * When invoked, passes label, value and color to oe.b in that order, which differs from the
 * constructor order, with changed or 1 run through s_2.R; flags is ignored.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.oe

class ChallengeStatItem(
    private val value: Int,
    private val changed: Int,
    private val color: Long,
    private val label: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        oe.b(label, value, color, composer, s_2.R(changed or 1))
    }
}
