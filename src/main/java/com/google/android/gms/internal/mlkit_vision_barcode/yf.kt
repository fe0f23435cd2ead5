package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.scopedSlot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
import com.caldatec.feature.sales.inventory.DeleteProductDialogContent
import com.caldatec.feature.sales.inventory.InventoryComposables
import com.caldatec.feature.sales.inventory.InventoryScreenComposables
import com.caldatec.feature.sales.inventory.InventoryScreenContent2
import com.caldatec.feature.sales.inventory.InventoryViewModel
import com.caldatec.feature.sales.inventory.ProductItemRow
import com.caldatec.feature.sales.inventory.ProductListContent2
import com.caldatec.feature.sales.inventory.ProductSort
import com.caldatec.feature.sales.inventory.SnackbarErrorClear

/**
 * The products screen (a; restart lambda InventoryScreenContent6) and its row (b; restart lambda ItemCardContent): the
 * header (InventoryScreenContent2: back, add, search, category and Low/Out of Stock chips), the "Showing N of M" line
 * and the sort under it, the list body (ProductListContent2: paging, add, open), delete with confirmation (long press).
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
                    InventoryScreenContent2(vm, onBack, onNavigateToAddProduct).invoke(currentComposer, 0)
                    val products = vm.visibleProducts
                    if (vm.products.value.isNotEmpty()) {
                        Text(
                            "Showing ${products.size} of ${vm.totalCount.value} products",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            color = AppColors.textSecondary,
                            style = Typography.bodySmall,
                        )
                    }
                    SortMenu(vm)
                }
            },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            ProductListContent2(onNavigateToAddProduct, vm, onNavigateToProductDetail as (String) -> Unit, productToDelete as MutableState<Any?>)
                .invoke(padding, currentComposer, 0)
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
