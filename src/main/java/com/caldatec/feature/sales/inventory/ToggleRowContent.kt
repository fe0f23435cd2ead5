/*
 * Composable content that calls tf.k again with the stored label, subtitle, checked flag,
 * callback, modifier and default, ignoring the changedFlags it receives.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.tf

class ToggleRowContent(
    private val label: String,
    private val subtitle: String,
    private val checked: Boolean,
    private val onToggle: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed or 1 sets bit 0 before s_2.R, so a stored 4 becomes 5.
        tf.k(label, subtitle, checked, onToggle, modifier, composer, androidx.compose.runtime.s_2.R(changed or 1), default)
    }
}
