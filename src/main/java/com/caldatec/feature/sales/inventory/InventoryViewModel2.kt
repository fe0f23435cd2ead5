package com.caldatec.feature.sales.inventory

import com.caldatec.core.data.repository.InventoryRepository

class InventoryViewModel2(val inventoryRepository: InventoryRepository) : androidx.lifecycle.d1_2() {
    val selectedProduct: androidx.compose.runtime.n1
    val isRefreshing: androidx.compose.runtime.n1
    val errorMessage: androidx.compose.runtime.n1

    init {
        // All three states share one policy; selectedProduct and errorMessage start as null, and
        // isRefreshing starts as false.
        val policy = androidx.compose.runtime.z0_2.S
        selectedProduct = androidx.compose.runtime.s_2.H(null, policy)
        isRefreshing = androidx.compose.runtime.s_2.H(false, policy)
        errorMessage = androidx.compose.runtime.s_2.H(null, policy)
    }
}
