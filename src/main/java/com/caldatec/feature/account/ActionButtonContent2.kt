/*
 * Wraps a stored label and positive flag as a composable lambda that forwards both to je.i,
 * passing its stored changed flags with bit 1 set instead of the incoming flags.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.je

class ActionButtonContent2(private val changed: Int, private val label: String, private val positive: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, _unused: Int) { je.i(label, positive, composer, updateChangedFlags(changed or 1)) }
}
