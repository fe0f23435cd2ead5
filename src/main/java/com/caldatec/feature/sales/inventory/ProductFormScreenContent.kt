/*
 * Re-invokes tf.c with the form screen's callbacks, scanned barcode and view model exactly as
 * captured. It reuses the stored changed and default flags instead of the Int passed in.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.tf

class ProductFormScreenContent(
    private val onBack: () -> Unit,
    private val onProductCreated: () -> Unit,
    private val onSubmissionSent: () -> Unit,
    private val onNavigateToScanner: () -> Unit,
    private val onAskAssistant: (String) -> Unit,
    private val scannedBarcode: String,
    private val viewModel: ProductFormViewModel,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        // Or-ing 1 sets the lowest changed bit before updateChangedFlags adjusts the value. For
        // example, a stored 0x10 is sent on as 0x11.
        tf.c(
            onBack,
            onProductCreated,
            onSubmissionSent,
            onNavigateToScanner,
            onAskAssistant,
            scannedBarcode,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
