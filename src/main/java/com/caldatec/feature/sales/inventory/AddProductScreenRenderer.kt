/*
 * Forwards the stored callbacks, scanned barcode, view model, changed value and default value,
 * together with the Composer taken from p1, to one call of tf.c.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.tf

class AddProductScreenRenderer(
    private val onBack: NoArgAction,
    private val onProductCreated: NoArgAction,
    private val onSubmissionSent: NoArgAction,
    private val onNavigateToScanner: NoArgAction,
    private val onAskAssistant: OnItemClickAction,
    private val scannedBarcode: String?,
    private val viewModel: ProductViewModel,
    private val changed: Int,
    private val default: Int,
) : TwoArgAction {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // The stored changed value gets its lowest bit set before it goes through s_2.R: 6 becomes
        // 7 and 7 stays 7. p2 must be a Number or the cast throws, but its value is not passed on.
        tf.c(
            onBack,
            onProductCreated,
            onSubmissionSent,
            onNavigateToScanner,
            onAskAssistant,
            scannedBarcode,
            viewModel,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
            default,
        )
        return Unit
    }
}
