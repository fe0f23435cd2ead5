/*
 * A composable lambda that forwards the store list, the selected store id, the loading flag and
 * the selection callback to jg.f, together with the composer supplied at call time.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.jg
import com.caldatec.core.network.api.StoreResponse

class StoreSelectorContent2(
    private val stores: List<StoreResponse>,
    private val selectedStoreId: Int,
    private val isLoading: Boolean,
    private val onStoreSelected: (Int) -> Unit,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        val composer = p1 as Composer
        // p2 is ignored, and the captured changed value is passed on with its lowest bit forced on
        // through updateChangedFlags.
        jg.f(
            stores,
            selectedStoreId,
            isLoading,
            onStoreSelected,
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
