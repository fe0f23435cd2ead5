package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.feature.sales.inventory.CategoryHeaderContent
import com.caldatec.feature.sales.inventory.InventoryScreenContent
import com.caldatec.feature.sales.inventory.InventoryScreenContent4
import com.caldatec.feature.sales.inventory.InventoryViewModel

/**
 * The categories screen (a; restart lambda InventoryScreenContent5): the merchant's categories, read-only, with
 * refresh; b is one category row (restart lambda CategoryItemContent).
 */
object sf {
    @JvmStatic
    fun a(onBack: () -> Unit, viewModel: InventoryViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { CategoriesScreen(onBack, viewModel ?: hiltViewModel()) }

    @JvmStatic
    fun b(category: ProductCategoryResponse, composer: Composer?, changed: Int) = runWith(composer!!) { CategoryHeaderContent(category) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CategoriesScreen(onBack: () -> Unit, vm: InventoryViewModel) {
        LaunchedEffect(Unit) { vm.refreshCategories() }
        Scaffold(
            topBar = slot(InventoryScreenContent(onBack, vm))!!,
        ) { padding -> InventoryScreenContent4(vm)(padding) }
    }
}
