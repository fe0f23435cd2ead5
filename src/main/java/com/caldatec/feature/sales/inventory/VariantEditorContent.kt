/*
 * Calls tf.m with the captured variant, onUpdate and onRemove, the supplied composer, and s_2.R of
 * changed with its lowest bit set, so 2 becomes 3.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.tf

class VariantEditorContent(private val variant: ProductVariantState, private val onUpdate: (ProductVariantState) -> Unit, private val onRemove: () -> Unit, private val changed: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        tf.m(variant, onUpdate, onRemove, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
