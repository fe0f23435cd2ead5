/*
 * Hides the cart sheet by setting its shared visibility flag to false.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class CartSheetDismiss(
    private val showCartSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCartSheet.value = false
    }
}
