/*
 * Keeps the back action, view model and two flag values of one call so the call can be run again
 * with a new Composer. Each invoke passes them to zf.a with bit 1 set in the changed flags.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.zf

private class ProductFormScreenLambda(
    private val onBack: () -> Unit,
    private val viewModel: InventoryViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changedSlots: Int,
    ) {
        zf.a(
            onBack,
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
