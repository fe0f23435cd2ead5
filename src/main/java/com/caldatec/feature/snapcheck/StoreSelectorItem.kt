/*
 * Draws the store picker inside a lazy list by passing jg.f the stores in editedValues, the
 * selected index and the loading flag, along with an adapter bound to onStoreSelected with code
 * 24. The picker is drawn from these view model states on every pass, so it keeps no copy of its
 * own.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.jg

class StoreSelectorItem(
    private val viewModel: SnapCheckViewModel2
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        // Here the mask is 81 and the expected value 16; when both that and composer.D() hold,
        // only composer.P() runs.
        if ((p3 and 81) == 16 && (p2 as ComposerImpl).D()) {
            (p2 as ComposerImpl).P()
        } else {
            jg.f(
                viewModel.editedValues.value,
                viewModel.selectedStoreIndex.intValue,
                viewModel.isStoreLoading.value,
                InventoryCallbackAdapter(
                    1,
                    viewModel,
                    SnapCheckViewModel2::class.java,
                    "onStoreSelected",
                    "onStoreSelected(I)V",
                    0,
                    24
                ),
                p2,
                8
            )
        }
    }
}
