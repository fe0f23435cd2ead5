/*
 * Keeps a selected ProductResponse, a refreshing flag and an error text as public MutableState
 * vals, starting at null, false and null.
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.network.api.ProductResponse

class InventoryViewModel2(val inventoryRepository: InventoryRepository) : androidx.lifecycle.d1_2() {
    val selectedProduct: androidx.compose.runtime.MutableState<ProductResponse?>
    val isRefreshing: androidx.compose.runtime.MutableState<Boolean>
    val errorMessage: androidx.compose.runtime.MutableState<String?>

    init {
        // One policy instance, z0_2.S, is shared by all three s_2.H calls, and each result is cast
        // to MutableState, so any other return type fails at construction.
        val policy = androidx.compose.runtime.z0_2.S
        selectedProduct = androidx.compose.runtime.s_2.H(null, policy) as androidx.compose.runtime.MutableState<ProductResponse?>
        isRefreshing = androidx.compose.runtime.s_2.H(false, policy) as androidx.compose.runtime.MutableState<Boolean>
        errorMessage = androidx.compose.runtime.s_2.H(null, policy) as androidx.compose.runtime.MutableState<String?>
    }
}
