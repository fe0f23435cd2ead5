/*
 * Dismiss callback that passes the captured showSourcePicker state and false to tf.f on each call.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.tf

class SourcePickerDismiss(
    private val showSourcePicker: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        tf.f(showSourcePicker, false)
    }
}
