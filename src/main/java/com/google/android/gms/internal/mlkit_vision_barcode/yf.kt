package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.scopedSlot
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.sales.inventory.ClearDeleteTargetAction
import com.caldatec.feature.sales.inventory.BackTopBarContent
import com.caldatec.feature.sales.inventory.DeleteProductDialogContent
import com.caldatec.feature.sales.inventory.InventoryComposables
import com.caldatec.feature.sales.inventory.InventoryScreenComposables
import com.caldatec.feature.sales.inventory.InventoryViewModel
import com.caldatec.feature.sales.inventory.NavigateToProductAction
import com.caldatec.feature.sales.inventory.ProductItemRow
import com.caldatec.feature.sales.inventory.ProductSort
import com.caldatec.feature.sales.inventory.SetLoadingContinuation
import com.caldatec.feature.sales.inventory.SetProductToDeleteAction
import com.caldatec.feature.sales.inventory.refreshAction
import com.caldatec.feature.sales.inventory.SnackbarErrorClear

/**
 * The products screen (a; restart lambda InventoryScreenContent6) and its row (b; restart lambda ItemCardContent):
 * search, category chips, sort, paging, add, open, delete with confirmation (long press).
 */
object yf {
    @JvmStatic
    fun a(
        onBack: () -> Unit,
        onNavigateToAddProduct: () -> Unit,
        onNavigateToProductDetail: Function1<Nothing, Unit>,
        viewModel: InventoryViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        @Suppress("UNCHECKED_CAST")
        ProductsScreen(onBack, onNavigateToAddProduct, onNavigateToProductDetail as (Int) -> Unit, viewModel ?: hiltViewModel())
    }

    @JvmStatic
    fun b(item: ProductWithStock, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { b(item, onClick, onLongClick) }

    /** One product: name, SKU and stock badge (ProductItemRow); click opens it, a long press asks to delete it. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun b(item: ProductWithStock, onClick: () -> Unit, onLongClick: () -> Unit) {
        Box(Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { slot(ProductItemRow(item))!!() }
                Text(
                    "KES ${item.product.sellingPrice}",
                    modifier = Modifier.padding(end = 12.dp),
                    style = Typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ProductsScreen(
        onBack: () -> Unit,
        onNavigateToAddProduct: () -> Unit,
        onNavigateToProductDetail: (Int) -> Unit,
        vm: InventoryViewModel,
    ) {
        val snackbar = remember { SnackbarHostState() }
        val productToDelete: MutableState<ProductWithStock?> = remember { mutableStateOf(null) }
        LaunchedEffect(Unit) { if (vm.categories.value.isEmpty()) vm.refreshCategories() }
        LaunchedEffect(vm.snackbarMessage.value, block = SnackbarErrorClear(vm, snackbar))
        Scaffold(
            topBar = {
                Column {
                    TopAppBar(
                        title = { InventoryComposables.productsHeader() },
                        navigationIcon = slot(BackTopBarContent(onBack))!!,
                        actions = {
                            SortMenu(vm)
                            IconButton(onClick = onNavigateToAddProduct) { InventoryComposables.addProductButton() }
                        },
                    )
                    SearchAndCategories(vm)
                }
            },
            snackbarHost = { SnackbarHost(snackbar) },
            floatingActionButton = {
                FloatingActionButton(onClick = onNavigateToAddProduct) { InventoryComposables.addProductFab() }
            },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                val products = vm.sortedProducts
                when {
                    vm.isRefreshing.value && products.isEmpty() ->
                        CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.primary)
                    vm.errorMessage.value != null -> Column(
                        Modifier.align(Alignment.Center).padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(vm.errorMessage.value!!, color = AppColors.error)
                        Spacer(Modifier.height(12.dp))
                        Button(onClick = remember(vm) { refreshAction(vm) }) { Text("Retry") }
                    }
                    products.isEmpty() -> Column(
                        Modifier.align(Alignment.Center).padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        InventoryComposables.emptyProductIcon()
                        Text("No products found", style = Typography.titleMedium)
                        Spacer(Modifier.height(8.dp))
                        TextButton(onClick = onNavigateToAddProduct) { Text("Add Your First Product") }
                    }
                    else -> Column(Modifier.fillMaxSize()) {
                        Text(
                            "Showing ${products.size} of ${vm.totalCount.value} products",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            color = AppColors.textSecondary,
                            style = Typography.bodySmall,
                        )
                        LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(bottom = 80.dp)) {
                            itemsIndexed(products, key = { _, it -> "${it.product.id}-${it.variantId}" }) { index, item ->
                                b(
                                    item,
                                    remember(item) { NavigateToProductAction(onNavigateToProductDetail, item) },
                                    remember(item) { SetProductToDeleteAction(item, productToDelete) },
                                )
                                HorizontalDivider()
                                if (index == products.lastIndex && vm.hasMore.value) {
                                    LaunchedEffect(products.size) { SetLoadingContinuation(vm).invoke(this) }
                                }
                            }
                        }
                        if (vm.loadingMoreCount.value > 0) {
                            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(8.dp))
                        }
                    }
                }
            }
        }
        productToDelete.value?.let { product ->
            AlertDialog(
                onDismissRequest = ClearDeleteTargetAction(productToDelete),
                title = { InventoryComposables.deleteProductText() },
                text = {
                    Text(
                        "Are you sure you want to delete \"${product.product.name}\"? This action cannot be undone.",
                        style = Typography.bodyMedium,
                    )
                },
                confirmButton = slot(DeleteProductDialogContent(vm, product, productToDelete))!!,
                dismissButton = {
                    TextButton(onClick = ClearDeleteTargetAction(productToDelete), content = scopedSlot(InventoryScreenComposables.inventoryScreenLambda2))
                },
            )
        }
    }

    /** The search box and the category chips (All plus the first six categories). */
    @Composable
    private fun SearchAndCategories(vm: InventoryViewModel) {
        OutlinedTextField(
            value = vm.searchQuery.value,
            onValueChange = vm::onSearchQueryChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { InventoryComposables.searchPlaceholder() },
            leadingIcon = { InventoryComposables.barcodeIcon() },
            trailingIcon = if (vm.searchQuery.value.isNotBlank()) {
                { IconButton(onClick = vm::onClearSearch) { Icon(b2_2.a(), contentDescription = "Clear search") } }
            } else {
                null
            },
            singleLine = true,
        )
        val categories = vm.categories.value
        if (categories.isNotEmpty()) {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                FilterChip(
                    selected = vm.selectedCategoryId.value == null,
                    onClick = { vm.selectCategory(null) },
                    label = { Text("All") },
                )
                for (category in categories.take(6)) {
                    FilterChip(
                        selected = vm.selectedCategoryId.value == category.id,
                        onClick = { vm.selectCategory(category) },
                        label = { Text(category.name) },
                    )
                }
            }
        }
    }

    /** The sort action: name, price or stock. */
    @Composable
    private fun SortMenu(vm: InventoryViewModel) {
        val open = remember { mutableStateOf(false) }
        Box {
            TextButton(onClick = { open.value = true }) { Text("Sort: ${vm.productSort.value.label}") }
            DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
                for (sort in ProductSort.values()) {
                    DropdownMenuItem(
                        text = { Text(sort.label) },
                        onClick = {
                            vm.productSort.value = sort
                            open.value = false
                        },
                    )
                }
            }
        }
    }
}
