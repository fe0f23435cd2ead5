/*
 * Function object that, when invoked, passes the showSourcePicker holder and true to tf.f.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.g1_2
import com.google.android.gms.internal.mlkit_vision_barcode.tf

internal class SourcePickerDismissAction(private val showSourcePicker: g1_2<Any?>) : () -> Unit {
    override fun invoke() {
        tf.f(showSourcePicker, true)
    }
}
