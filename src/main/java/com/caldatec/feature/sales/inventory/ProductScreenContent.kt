/*
 * Wraps wf.b as a (Composer, Int) -> Unit function for the product detail screen. It passes the
 * screen arguments through together with the supplied composer.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.wf

private fun ProductScreenContent(
    productId: Int,
    onBack: () -> Unit,
    onNavigateToEdit: (Int) -> Unit,
    viewModel: ProductDetailViewModel,
    changed: Int,
    default: Int,
): (Composer, Int) -> Unit {
    // The Int this lambda receives is ignored; the flags come from the captured changed value with
    // its lowest bit set, passed through updateChangedFlags.
    return { composer: Composer, _: Int ->
        wf.b(
            productId,
            onBack,
            onNavigateToEdit,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
