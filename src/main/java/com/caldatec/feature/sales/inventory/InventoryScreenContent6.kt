/*
 * Calls yf.a with the three captured navigation callbacks, viewModel, the supplied composer,
 * defaults unchanged, and s_2.R of changed with its lowest bit set, so a saved 0 becomes 1 and 6
 * becomes 7.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.yf

class InventoryScreenContent6(private val onBack: () -> Unit, private val onNavigateToAddProduct: () -> Unit, private val onNavigateToProductDetail: (String) -> Unit, private val viewModel: InventoryViewModel, private val changed: Int, private val defaults: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        yf.a(onBack, onNavigateToAddProduct, onNavigateToProductDetail, viewModel, composer, androidx.compose.runtime.s_2.R(changed or 1), defaults
        )
    }
}
