/*
 * Shows one product's detail screen and supplies the small text blocks it is built from. b
 * resolves the view model and hands off to ProductScreen, which starts the product load for
 * productId and fills a Scaffold from inventory builders given the same view model and id. c
 * derives headroom and margin from the product's price strings and lays them out with the same
 * label/value rows that a exposes.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.ProductResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.sales.inventory.HeadroomContent
import com.caldatec.feature.sales.inventory.InventoryTopBarContent
import com.caldatec.feature.sales.inventory.ProductDetailViewModel
import com.caldatec.feature.sales.inventory.ProductDetailsSection
import com.caldatec.feature.sales.inventory.loadProduct
import com.caldatec.feature.sales.inventory.marginContent
import java.math.BigDecimal

/**
 * The product detail screen (b; restart lambda ProductScreenContent): image, status chips, pricing, details and
 * inventory sections (ProductDetailsSection), edit action. a is a label/value row, c the pricing block, d a section
 * title.
 */
object wf {
    /**
     * composer must not be null, as !! rejects it; a null viewModel is replaced by hiltViewModel()
     * inside the composition.
     */
    @JvmStatic
    fun b(
        productId: Int,
        onBack: () -> Unit,
        onNavigateToEdit: (Int) -> Unit,
        viewModel: ProductDetailViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) { ProductScreen(productId, onBack, onNavigateToEdit, viewModel ?: hiltViewModel()) }

    @JvmStatic
    fun a(label: String, value: String, composer: Composer?, changed: Int) = runWith(composer!!) { LabelValue(label, value) }

    @Composable
    private fun LabelValue(label: String, value: String) {
        // SpaceBetween pins the label to the start and the value to the end of the full width,
        // with 4dp above and below.
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = AppColors.textSecondary, style = Typography.bodyMedium)
            Text(value, style = Typography.bodyMedium)
        }
    }

    /** Selling and minimum price, with the headroom between them and its share of the price (margin). */
    @JvmStatic
    fun c(product: ProductResponse, composer: Composer?, changed: Int) = runWith(composer!!) {
        // Prices arrive as strings; an unparsable selling price becomes null here, which nulls
        // both headroom and margin while the raw text is still shown.
        val price = product.sellingPrice.toBigDecimalOrNull()
        val minimum = product.minimumSellingPrice?.toBigDecimalOrNull()
        // Headroom needs both prices; a minimum above the price gives a negative headroom, e.g.
        // 900 − 1000 = −100.
        val headroom = if (price != null && minimum != null) price - minimum else null
        // The price > 0 check keeps zero out of the division. BigDecimal division here rounds
        // half-even to the dividend's scale, then toInt drops any fraction: 1000 and 850 give 150
        // × 100 / 1000 = 15; 300 and 200 give 10000 / 300 = 33.
        val margin = if (headroom != null && price != null && price > BigDecimal.ZERO) {
            (headroom * BigDecimal(100) / price).toInt()
        } else {
            null
        }
        Column {
            LabelValue("Selling Price", "KES ${product.sellingPrice}")
            // A missing minimum shows a dash instead of a price.
            LabelValue("Minimum Price", product.minimumSellingPrice?.let { "KES $it" } ?: "—")
            Row {
                HeadroomContent(headroom)
                marginContent(margin)()
            }
        }
    }

    @JvmStatic
    fun d(title: String, composer: Composer?, changed: Int) = runWith(composer!!) {
        Text(title, fontWeight = FontWeight.Bold, style = Typography.titleMedium)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ProductScreen(productId: Int, onBack: () -> Unit, onNavigateToEdit: (Int) -> Unit, vm: ProductDetailViewModel) {
        // Keyed on productId, the load runs on first composition and again only when the id
        // changes, not on every recomposition.
        LaunchedEffect(productId) { vm.loadProduct(productId) }
        // The top bar from slot must not be null, and the body builder is cast to the Scaffold
        // content type, so it must accept the padding values.
        Scaffold(
            topBar = slot(InventoryTopBarContent(vm, onBack, onNavigateToEdit, productId))!!,
            content = ProductDetailsSection(vm, productId) as @Composable (PaddingValues) -> Unit,
        )
    }
}
