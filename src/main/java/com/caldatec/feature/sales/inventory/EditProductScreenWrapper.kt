/*
 * Forwards the stored product id, the back and edit-complete callbacks and the form delegate, with
 * the Composer from p1, to xf.a.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.xf

class EditProductScreenWrapper(
    private val productId: Int,
    private val onBack: NoArgAction,
    private val onEditComplete: NoArgAction,
    private val viewModel: ProductFormDelegate,
    private val changed: Int,
    private val default: Int,
) : TwoArgAction {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // changed gets its lowest bit set before s_2.R, so 4 becomes 5. p2 is cast to Number,
        // which throws for anything else, but its value is not used.
        xf.a(productId, onBack, onEditComplete, viewModel, composer, androidx.compose.runtime.s_2.R(changed or 1), default)
        return Unit
    }
}
