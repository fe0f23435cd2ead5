/*
 * Draws the stock levels screen, a stock row and a stat card, each behind an entry that takes an
 * explicit Composer, and all three entries require that composer to be non-null. a uses
 * hiltViewModel when no view model is passed, then StockScreen loads products once and lays out a
 * Scaffold. c's entry rebuilds the Color from its Long and settles the warning flag before the
 * composable c draws the Card.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.sales.inventory.InventoryContentLambda
import com.caldatec.feature.sales.inventory.InventoryListScaffoldContent
import com.caldatec.feature.sales.inventory.InventoryViewModel
import com.caldatec.feature.sales.inventory.LoadProductsCoroutine
import com.caldatec.feature.sales.inventory.ProductItemRow
import com.caldatec.feature.sales.inventory.StatCardContent

/**
 * The stock levels screen (a; restart lambda ProductFormScreenLambda): total products, low stock alerts and each
 * product's stock; b is a stock row (restart lambda InventoryItemContent), c a stat card (StatCardWrapperContent).
 */
object zf {
    /**
     * changed and default are not read, and a null composer throws before anything is drawn.
     */
    @JvmStatic
    fun a(onBack: () -> Unit, viewModel: InventoryViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { StockScreen(onBack, viewModel ?: hiltViewModel()) }

    /**
     * A new ProductItemRow(item) is built on each call and invoked with the caller's changed bits.
     */
    @JvmStatic
    fun b(item: ProductWithStock, composer: Composer?, changed: Int) = ProductItemRow(item)(composer!!, changed)

    /**
     * isDefault(5) refers to isWarning, the sixth parameter. When it reports a default, the card
     * is not a warning whatever isWarning holds.
     */
    @JvmStatic
    fun c(modifier: Modifier, label: String, value: String, color: Long, icon: ImageVector, isWarning: Boolean, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { c(modifier, label, value, Color(color.toULong()), icon, !default.isDefault(5) && isWarning) }

    /** A stat card: icon, value and label in one colour; a warning card gets the warning background. */
    @Composable
    fun c(modifier: Modifier, label: String, value: String, color: Color, icon: ImageVector, isWarning: Boolean = false) {
        Card(
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = if (isWarning) AppColors.warningContainer else AppColors.surface),
        ) {
            // value.toLong() reverses the toULong in the entry above, so the packed colour bits
            // pass through unchanged.
            slot(StatCardContent(icon, color.value.toLong(), value, label))!!()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun StockScreen(onBack: () -> Unit, vm: InventoryViewModel) {
        // Keyed on Unit, the load starts once each time the screen enters composition, and
        // recomposition does not restart it.
        LaunchedEffect(Unit, block = LoadProductsCoroutine(vm))
        Scaffold(
            topBar = slot(InventoryListScaffoldContent(onBack, vm))!!,
            content = InventoryContentLambda(vm) as @Composable (PaddingValues) -> Unit,
        )
    }
}
