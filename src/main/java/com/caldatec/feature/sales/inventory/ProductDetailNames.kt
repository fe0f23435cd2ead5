package com.caldatec.feature.sales.inventory

import com.caldatec.core.network.api.ProductResponse
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

// The product detail screen's view model and actions under the names its pieces use.

/** InventoryViewModel2 (selected product, refreshing, error), as the detail screen names it. */
typealias ProductDetailViewModel = InventoryViewModel2

/** ProductLoadAction2, the detail screen's retry. */
internal typealias RetryAction = ProductLoadAction2

/** LoadProductCoroutine (the .2 file), the block the retry launches. */
internal typealias LoadProductCoroutine3 = LoadProductCoroutine

/** The load loadProduct launches: LoadProductCoroutine in the caller's scope. */
internal suspend fun InventoryViewModel2.fetchProduct(productId: Int) = coroutineScope { LoadProductCoroutine(this@fetchProduct, productId)(this) }

internal val InventoryViewModel2.isLoading: MutableState<Boolean> get() = isRefreshing
internal val InventoryViewModel2.error: MutableState<String?> get() = errorMessage
internal val InventoryViewModel2.product: MutableState<ProductResponse?> get() = selectedProduct

/** The retry button's label of the detail screen: the detail holder's Retry (ACTION_12). */
internal object ProductDetailSingletons {
    val retryLabel get() = InventoryDialogComposables.inventoryDialogLambda3
}

/** The detail top bar's title (ProductTitleContent.kt's ProductTitle), as InventoryTopBarContent builds its slot. */
internal fun ProductTitleContent(viewModel: ProductDetailViewModel): @androidx.compose.runtime.Composable () -> Unit = { ProductTitle(viewModel) }

/** The detail top bar's back button (TopBarContent2), as InventoryTopBarContent names it. */
internal typealias NavigationIconContent = TopBarContent2
