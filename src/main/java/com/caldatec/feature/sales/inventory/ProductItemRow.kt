/*
 * Draws one inventory list entry for a ProductWithStock. It builds a row holding a weighted column
 * with the product name and an optional SKU, followed by a stock badge passed to xd.c. The row and
 * the column each go through the same composer sequence before their children, and
 * ComposeHelper.endLayoutGroups runs after each set of children. The badge text and the badge
 * colors are chosen from separate inputs.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import formatting.BusinessLabelFormatter

// Row with a weighted column for name and SKU, followed by the stock badge
class ProductItemRow(
    private val item: ProductWithStock
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is bypassed when changed masked with 0xb equals 2 and composer.D() is true. For
        // changed = 6, 6 and 0xb = 2, so D() decides. For changed = 3 the result is 3, so the row
        // is always built.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val rowModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.ui.o_2.c,
                AppDimens.paddingMedium
            )
            val alignment = androidx.compose.ui.b_2.Y
            val stockItem = item
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                alignment,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
            val rowMaterializer = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            // factory is passed to m only when O is set; otherwise k0() runs. The column repeats
            // this choice with the same factory and reuses the setters fetched below.
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, rowLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only when O is set or L() returns something other than
            // rowKeyHash, so an unchanged value is not rewritten.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeHelper.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeHelper.applyMaterializerForComposer(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)
            val weight = 1.0f
            // The weight must be above zero or IllegalArgumentException is thrown, and values
            // above Float.MAX_VALUE are clamped. The constant 1.0f passes both checks unchanged.
            // With fill true, the column takes the row width that the badge leaves.
            if (!(1.0f > 0.0)) {
                val message = BusinessLabelFormatter.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnMaterializer = androidx.compose.ui.layout.t_2.k(weightElement)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeHelper.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeHelper.applyMaterializerForComposer(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)
            val product = stockItem.product
            val sku = product.sku
            // isOutOfStock and tracksInventory are read inside the column but only drive the badge
            // drawn after it.
            val isOutOfStock = stockItem.isOutOfStock
            val name = product.name
            val nameStyle = Typography.bodyMedium
            fg.b(name, null, 0L, 0L, null, androidx.compose.ui.text.font.v.T, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, nameStyle, composerImpl, 196608, 3120, 55262)
            composerImpl.V(-1296436827)
            val tracksInventory = product.tracksInventory
            // The SKU line is drawn in textSecondary only for a non-blank SKU; null, "" or "   "
            // leave just the name.
            if (!sku.isNullOrBlank()) {
                val skuStyle = Typography.bodySmall
                fg.b(sku, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, skuStyle, composerImpl, 0, 0, 65530)
            }
            ComposeHelper.endLayoutGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
            // stockLabel() sets only the badge text, and an empty label is shown as "Not tracked".
            // The colors follow tracksInventory instead.
            val label = stockItem.stockLabel()
            val badgeText = if (label.length == 0) "Not tracked" else label
            // Colors are chosen in priority order. An untracked product gets textSecondary, and
            // out of stock is checked before low stock. So a tracked item that is both out of
            // stock and low in stock shows error, and only the remaining case gets success.
            val badgeTextColor = if (!tracksInventory) AppColors.textSecondary
                else if (isOutOfStock) AppColors.error
                else if (stockItem.isLowStock()) AppColors.warning else AppColors.success
            // The container color follows the same order as badgeTextColor, so each text color is
            // paired with its matching container.
            xd.c(
                badgeText,
                null,
                if (!tracksInventory) AppColors.neutralContainer
                else if (isOutOfStock) AppColors.errorContainer
                else if (stockItem.isLowStock()) AppColors.warningContainer else AppColors.successContainer,
                badgeTextColor,
                composerImpl,
                0,
                2
            )
            ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
