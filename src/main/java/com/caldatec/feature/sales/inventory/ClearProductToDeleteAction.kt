/*
 * Resets the pending delete target to null; writing Compose state makes any readers recompose.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

class ClearProductToDeleteAction(
    private val productToDelete: MutableState<Any?>,
) : () -> Unit {

    override fun invoke() {
        productToDelete.value = null
    }
}
