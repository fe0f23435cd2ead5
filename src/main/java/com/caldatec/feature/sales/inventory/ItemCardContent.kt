/*
 * Holds one item, two click callbacks and two int values, and on each invoke passes them together
 * with the composer to yf.b.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.yf
import com.caldatec.core.data.repository.ProductWithStock

class ItemCardContent(
    private val item: ProductWithStock,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The changed value goes through s_2.R only after its lowest bit is set, so a stored 4 is
        // passed in as 5 and a stored 5 stays 5.
        yf.b(
            item,
            onClick,
            onLongClick,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
            defaultFlags
        )
    }
}
