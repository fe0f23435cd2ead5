/*
 * Captures the arguments of one screen-content call so the call can be replayed later with a
 * Composer.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.tf

class InventoryScreenContent7(
    private val onBack: () -> Unit,
    private val onProductCreated: () -> Unit,
    private val onSubmissionSent: () -> Unit,
    private val onNavigateToScanner: () -> Unit,
    private val onAskAssistant: (String) -> Unit,
    private val scannedBarcode: String?,
    private val viewModel: ProductEditViewModel,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {

    /**
     * The $force argument is unused; bit 1 is OR-ed into the captured change flags and passed
     * through updateChangedFlags, while $default goes through unchanged.
     */
    override fun invoke(composer: Composer, `$force`: Int) {
        tf.c(
      onBack,
      onProductCreated,
      onSubmissionSent,
      onNavigateToScanner,
      onAskAssistant,
      scannedBarcode,
      viewModel,
      composer,
      updateChangedFlags(`$changed`.or(1)),
      `$default`
    )
    }
}
