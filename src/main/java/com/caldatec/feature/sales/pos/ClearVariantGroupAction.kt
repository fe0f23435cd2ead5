/*
 * When invoked, clears the active variant group by setting its Compose state to null.
 */
package com.caldatec.feature.sales.pos

internal class ClearVariantGroupAction(
    private val activeVariantGroup: androidx.compose.runtime.g1_2<List<ProductItem>?>,
) : () -> Unit {
    override fun invoke() {
        activeVariantGroup.setValue(null)
    }
}
