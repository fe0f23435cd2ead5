/*
 * Forwards icon, label and onClick to lf.b, with the saved changedBits ORed with 1 and passed
 * through s_2.R. The incoming changed value is not used.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.lf

class LabeledIconContent(
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val label: String,
    private val onClick: () -> Unit,
    private val changedBits: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        lf.b(icon, label, onClick, composer, s_2.R(changedBits or 1))
    }
}
