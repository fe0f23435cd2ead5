/*
 * Binds one SaleItemResponse and its flags so that rf.c can be replayed as (Composer, Int)
 * content. The flags get bit 0x1 set, and the Int argument is ignored.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.rf
import com.caldatec.core.network.api.SaleItemResponse

class SaleItemLambda(private val item: SaleItemResponse, private val changed: Int) :
    (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, unused: Int) {
        rf.c(item, composer, updateChangedFlags(changed or 0x1))
    }
}
