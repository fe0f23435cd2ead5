/*
 * Renders the inventory body as a three-argument function object taking the enclosing layout's
 * padding, the Compose composer and change flags, and runs its content through runWith with that
 * composer. Each invocation reads the view model's isRefreshing, errorMessage and stockedProducts
 * state and picks exactly one branch in that priority order, so a refresh hides any error and an
 * error hides both the empty and the list states. The populated branch filters to active products
 * once and passes that same list to both summary figures and ProductListBuilder, so the counts and
 * the list come from the same items.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.runWith
import com.google.android.gms.internal.mlkit_vision_barcode.zf
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

/**
 * Content area of the inventory screen: shows a loading spinner, error with
 * retry, empty state, or the summary cards + product list.
 */
internal class InventoryContentLambda(
    private val viewModel: InventoryViewModel,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * The padding comes from the enclosing layout. It is applied after background in the modifier
     * chain, so the surface colour fills the whole Box while the content stays inside the padded
     * area.
     */
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) = runWith(composer) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.surface)
                .padding(padding),
        ) {
            // This flag is read and checked first. While it is true the spinner is the only
            // content, whatever the error or data state holds.
            val isRefreshing = viewModel.isRefreshing.value
            when {
                isRefreshing -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.primary,
                )
                // The error panel shows only while isRefreshing is false. Any non-null message
                // selects this branch ahead of both the empty and the list states.
                viewModel.errorMessage.value != null -> {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The non-null assertion relies on the branch condition just above, which
                        // checked the same state during this composition.
                        Text(
                            text = viewModel.errorMessage.value!!,
                            color = AppColors.onSurface,
                        )
                        Spacer(Modifier.height(AppDimens.standardPadding))
                        // Retry reloads the stocked products. The screen does not change here
                        // directly; it follows the view model state.
                        Button(onClick = { viewModel.refreshStockedProducts() }) {
                            Text("Retry")
                        }
                    }
                }
                // This empty test runs on the full stockedProducts list, before the isActive
                // filter applied in the branch below.
                viewModel.stockedProducts.isEmpty() -> {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A 64dp circle tinted mutedIcon holds a decorative icon. Its
                        // contentDescription is null, so accessibility services read only the text
                        // beneath it.
                        Surface(
                            modifier = Modifier.size(64.dp),
                            shape = CircleShape,
                            color = AppColors.mutedIcon,
                        ) {
                            Icon(
                                imageVector = Icons.Default.Inventory,
                                contentDescription = null,
                            )
                        }
                        Spacer(Modifier.height(AppDimens.standardPadding))
                        Text(
                            text = "No stock data available",
                            style = Typography.titleMedium,
                        )
                    }
                }
                else -> {
                    val products = viewModel.stockedProducts
                    // Only products whose isActive is true count or appear in the list. For
                    // example, 5 stocked items with 2 inactive leave 3 visible.
                    val visibleProducts = products.filter { item -> item.product.isActive }
                    // Low-stock alerts are counted among the visible items only. If 1 of those 3
                    // is low, the figure shown is "1".
                    val alertCount = visibleProducts.count { item -> item.isLowStock }

                    Column(modifier = Modifier.fillMaxSize()) {
                        // Both summary entries get weight(1f), so they split equally whatever
                        // width is left after the spacer.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = AppDimens.horizontalPadding,
                                    vertical = AppDimens.verticalSpacing,
                                ),
                        ) {
                            zf.c(
                                Modifier.weight(1f),
                                "Total Products",
                                visibleProducts.size.toString(),
                                AppColors.primary,
                                ab_2.a(),
                            )
                            // verticalSpacing is reused here as the horizontal gap between the two
                            // summary entries.
                            Spacer(Modifier.width(AppDimens.verticalSpacing))
                            // This call has the same shape as the one above plus a trailing flag
                            // that is true only when at least one visible item is low on stock.
                            // With 3 visible items and none low, it receives "0" and false.
                            zf.c(
                                Modifier.weight(1f),
                                "Low Stock Alerts",
                                alertCount.toString(),
                                AppColors.warning,
                                com.google.android.gms.internal.mlkit_vision_barcode.id.a(),
                                alertCount > 0,
                            )
                        }

                        // contentPadding sets no top value because the summary row above already
                        // adds verticalSpacing. ProductListBuilder is given only the filtered
                        // active items, the same list the counts come from.
                        LazyColumn(
                            contentPadding = PaddingValues(
                                start = AppDimens.horizontalPadding,
                                end = AppDimens.horizontalPadding,
                                bottom = AppDimens.itemSpacing,
                            ),
                            content = ProductListBuilder(visibleProducts),
                        )
                    }
                }
            }
        }
    }
}
