/*
 * Lays out the editor for one product variant as nested column and row blocks. The first block is
 * a header with labels, an active switch and a remove button. Next come the name field with a
 * length counter beside the sku field, then a row of two decimal fields, then a quantity field.
 * Values are read from the ProductVariantState passed in, and every field edit goes back through
 * onUpdate by way of a handler object kept with the composer. Every block is opened and closed
 * with the same sequence of composer calls, so the nesting must stay balanced when rows are added
 * or moved.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.de
import androidx.compose.material3.fg
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeHelper

/**
 * Holds only the three constructor values. Handler objects are kept with the composer passed to
 * invoke, not in this class.
 */
class VariantRowContent(
    private val variant: ProductVariantState,
    private val onUpdate: ((ProductVariantState) -> ProductVariantState) -> Unit,
    private val onRemove: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 11 equals 2 and D() returns true, only P() is called and
        // nothing below runs.
        if ((changed and 11) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).P()
        } else {
            // Plain Modifier is the base for every child modifier below, so children do not
            // inherit the spacing given to columnModifier.
            val modifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.b_2.o(modifier, AppDimens.spacingLarge)
            val composerImpl = composer as ComposerImpl

            // Outer column holding all rows of the variant
            composerImpl.V(-483455358)
            // Both values are reused for the inner name column, so changing them here changes both
            // columns.
            val verticalArrangement = androidx.compose.foundation.layout.l_2.c
            val horizontalAlignment = androidx.compose.ui.b_2.a0
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            // nodeFactory and the three setters read below are reused by every nested row and
            // column, so each block works with the same node factory and setter objects.
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            // m(nodeFactory) is called only when O is true; otherwise k0() is called. The same
            // branch repeats in every block below.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only when O is true or L() returns something other than
            // columnKeyHash, so an unchanged hash is left as it is.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeHelper.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            // Each startNodeContent call in this method is matched by a later endNodeGroups call,
            // in nesting order: header, name column, fields row, price row, and finally this outer
            // column at the very end.
            ComposeHelper.startNodeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // Header row: labels, active switch and remove button
            val headerAlignment = androidx.compose.ui.b_2.Y
            val headerModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            composerImpl.V(693286680)
            val headerPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                headerAlignment, composerImpl
            )
            composerImpl.V(-1323940314)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.n()
            val headerContent = androidx.compose.ui.layout.t_2.k(headerModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, headerLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                ComposeHelper.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            ComposeHelper.startNodeContent(composerImpl, headerContent, composerImpl, 0, 2058660585)
            val labelStyle = Typography.bodySmall
            val labelWeight = androidx.compose.ui.text.font.v.U
            val labelColor = AppColors.textPrimary
            val rowScope = androidx.compose.foundation.layout.o1_2.a
            // This label takes rowScope.b(modifier, 1.0f, true), while the "Active" label gets no
            // modifier at all.
            fg.b(
                "Variant", rowScope.b(modifier, 1.0f, true), labelColor, 0L, null, labelWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null, labelStyle, composerImpl, 196614, 0, 65496
            )
            // The name counter further down reuses the label style instead of reading its own.
            val counterStyle = labelStyle
            fg.b(
                "Active", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composerImpl, 6, 0, 65530
            )
            // isActive and name are read once here and used by the switch, the name field and the
            // counter.
            val isActive = variant.isActive
            val name = variant.name
            // Built anew on every run from AppColors.onPrimary and AppColors.primary. Unlike the
            // handlers, it is not stored with the composer.
            val switchColors: SwitchColors = androidx.compose.material3.y_2.x(
                AppColors.onPrimary, AppColors.primary,
                0L, 0L, composerImpl, 65532
            )
            val smallSpacing = AppDimens.spacingSmall
            // Only smallSpacing is passed as a non-zero offset; the other three offsets are 0.
            val switchModifier = androidx.compose.foundation.layout.b_2.s(modifier, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
            // Every handler follows the same steps. V is called with a fixed number, f(onUpdate)
            // is checked, and the stored value is fetched with L(). A new handler is built and
            // passed to h0 only when f returns true or L() returned emptySlot, compared by
            // identity. r(false) follows on both paths.
            composerImpl.V(-1001561265)
            val activeHandlerChanged = composerImpl.f(onUpdate)
            var activeHandler = composerImpl.L()
            val emptySlot = androidx.compose.runtime.l_2.a
            if (activeHandlerChanged || activeHandler === emptySlot) {
                // Without the f(onUpdate) check, a handler built around an older onUpdate would
                // keep being reused.
                activeHandler = CheckedChangeHandler(onUpdate)
                composerImpl.h0(activeHandler)
            }
            val onCheckedChange = activeHandler as (Boolean) -> Unit
            composerImpl.r(false)
            de.a(isActive, onCheckedChange, switchModifier, null, false, switchColors, null, composerImpl, 0, 88)
            val mediumSpacing = AppDimens.spacingMedium
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifier, mediumSpacing)
            )
            // onRemove is passed directly, without the caching used for the handlers that wrap
            // onUpdate.
            androidx.compose.material3.y_2.g(
                onRemove, androidx.compose.foundation.layout.p1_2.m(modifier, 24.0f), false, null, null,
                InventoryFormKt.removeIcon, composerImpl, 196656, 28
            )
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)

            // Row with the name field (plus character counter) and the SKU field
            val fieldsRowModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            // Unlike the header row, this row takes its arrangement from n_2.d with mediumSpacing,
            // and 693286680 is passed into that call rather than to a separate V call.
            val fieldsArrangement = androidx.compose.runtime.n_2.d(mediumSpacing, composerImpl, 693286680)
            val fieldsAlignment = androidx.compose.ui.b_2.X
            val fieldsPolicy = androidx.compose.foundation.layout.m1_2.a(fieldsArrangement, fieldsAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val fieldsKeyHash = composerImpl.P
            val fieldsLocals = composerImpl.n()
            val fieldsContent = androidx.compose.ui.layout.t_2.k(fieldsRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, fieldsPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, fieldsLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != fieldsKeyHash) {
                ComposeHelper.setCompositeKeyHash(fieldsKeyHash, composerImpl, fieldsKeyHash, setKeyHash)
            }
            ComposeHelper.startNodeContent(composerImpl, fieldsContent, composerImpl, 0, 2058660585)
            // The name column shares this row with the sku field, and both take the same
            // rowScope.b(modifier, 1.0f, true) call.
            val nameColumnModifier = rowScope.b(modifier, 1.0f, true)
            composerImpl.V(-483455358)
            val nameColumnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val nameColumnKeyHash = composerImpl.P
            val nameColumnLocals = composerImpl.n()
            val nameColumnContent = androidx.compose.ui.layout.t_2.k(nameColumnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, nameColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, nameColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != nameColumnKeyHash) {
                ComposeHelper.setCompositeKeyHash(nameColumnKeyHash, composerImpl, nameColumnKeyHash, setKeyHash)
            }
            ComposeHelper.startNodeContent(composerImpl, nameColumnContent, composerImpl, 0, 2058660585)
            val nameModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            composerImpl.V(1297289704)
            // Uses the same caching steps as the switch handler, with VariantValueChangeHandler
            // and its own number passed to V.
            val nameHandlerChanged = composerImpl.f(onUpdate)
            var nameHandler = composerImpl.L()
            if (nameHandlerChanged || nameHandler === emptySlot) {
                nameHandler = VariantValueChangeHandler(onUpdate)
                composerImpl.h0(nameHandler)
            }
            val onNameChange = nameHandler as (String) -> Unit
            composerImpl.r(false)
            // The name field passes nameLabel and leaves the prefix and keyboard positions null,
            // unlike the price and quantity fields.
            xd.a(
                name, onNameChange, nameModifier, true, false, false, false, null, InventoryFormKt.nameLabel, null, null,
                null, null, false, 0, 0, null, null, null, null, composerImpl, 100666752, 0, 1048304
            )
            // Counts the characters of the current name against 200; a 37-character name shows
            // "37/200".
            val counterText = "${name.length}/200"
            // Only lengths above 200 use AppColors.error: a 200-character name stays
            // textSecondary, while a 201-character name shows "201/200" in the error color.
            // Nothing here shortens name.
            val counterColor = if (name.length > 200) AppColors.error else AppColors.textSecondary
            fg.b(
                counterText,
                androidx.compose.foundation.layout.b_2.s(
                    androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), smallSpacing, 2.0f,
                    0.0f, 0.0f, 12
                ),
                counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composerImpl, 0,
                0, 65528
            )
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            // sku comes from variant and is edited through StringUpdateCallback, which also wraps
            // onUpdate.
            val sku = variant.sku
            val skuModifier = rowScope.b(modifier, 1.0f, true)
            composerImpl.V(-1001496152)
            val skuHandlerChanged = composerImpl.f(onUpdate)
            var skuHandler = composerImpl.L()
            if (skuHandlerChanged || skuHandler === emptySlot) {
                skuHandler = StringUpdateCallback(onUpdate)
                composerImpl.h0(skuHandler)
            }
            val onSkuChange = skuHandler as (String) -> Unit
            composerImpl.r(false)
            xd.a(
                sku, onSkuChange, skuModifier, true, false, false, false, null, InventoryFormKt.skuLabel, null, null,
                null, null, false, 0, 0, null, null, null, null, composerImpl, 100666368, 0, 1048304
            )
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)

            // Row with the two decimal price fields
            val priceRowModifier = androidx.compose.runtime.n_2.e(modifier, smallSpacing, composerImpl, modifier, 1.0f)
            val priceRowPolicy = androidx.compose.runtime.n_2.f(mediumSpacing, composerImpl, 693286680, fieldsAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val priceRowKeyHash = composerImpl.P
            val priceRowLocals = composerImpl.n()
            val priceRowContent = androidx.compose.ui.layout.t_2.k(priceRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, priceRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, priceRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != priceRowKeyHash) {
                ComposeHelper.setCompositeKeyHash(priceRowKeyHash, composerImpl, priceRowKeyHash, setKeyHash)
            }
            ComposeHelper.startNodeContent(composerImpl, priceRowContent, composerImpl, 0, 2058660585)
            val price = variant.price
            // Each of the three numeric fields builds its own w1_2(9, 0, 27) with the same
            // arguments, so a change to one keyboard value has to be repeated for the others.
            val priceKeyboard = androidx.compose.foundation.text.w1_2(9, 0, 27)
            val priceModifier = rowScope.b(modifier, 1.0f, true)
            composerImpl.V(-1001478031)
            val priceHandlerChanged = composerImpl.f(onUpdate)
            var priceHandler = composerImpl.L()
            if (priceHandlerChanged || priceHandler === emptySlot) {
                priceHandler = PriceChangeHandler(onUpdate)
                composerImpl.h0(priceHandler)
            }
            val onPriceChange = priceHandler as (String) -> Unit
            composerImpl.r(false)
            // This field passes both priceLabel and pricePrefix; the second decimal field passes
            // only costPriceLabel.
            xd.a(
                price, onPriceChange, priceModifier, true, false, false, false, null, InventoryFormKt.priceLabel, null,
                InventoryFormKt.pricePrefix, null, null, false, 0, 0, null,
                null, priceKeyboard, null, composerImpl, 100666368, 100663302, 785136
            )
            val costPrice = variant.initialStock
            val costPriceKeyboard = androidx.compose.foundation.text.w1_2(9, 0, 27)
            val costPriceModifier = rowScope.b(modifier, 1.0f, true)
            // CostPriceChangeHandler is stored under its own number, apart from the price handler,
            // so each field keeps its own handler.
            composerImpl.V(-1001458607)
            val costPriceHandlerChanged = composerImpl.f(onUpdate)
            var costPriceHandler = composerImpl.L()
            if (costPriceHandlerChanged || costPriceHandler === emptySlot) {
                costPriceHandler = CostPriceChangeHandler(onUpdate)
                composerImpl.h0(costPriceHandler)
            }
            val onCostPriceChange = costPriceHandler as (String) -> Unit
            composerImpl.r(false)
            xd.a(
                costPrice, onCostPriceChange, costPriceModifier, true, false, false, false, null,
                InventoryFormKt.costPriceLabel, null, null, null, null, false, 0, 0, null, null,
                costPriceKeyboard, null, composerImpl, 100666368, 100663296, 786160
            )
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)

            // Full-width quantity field below the price row
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.g(modifier, smallSpacing)
            )
            // This field comes after the price row's endNodeGroups, so it sits in the outer column
            // and uses p1_2.e instead of rowScope.b.
            val quantity = variant.quantity
            val quantityKeyboard = androidx.compose.foundation.text.w1_2(9, 0, 27)
            val quantityModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            composerImpl.V(957635929)
            val quantityHandlerChanged = composerImpl.f(onUpdate)
            var quantityHandler = composerImpl.L()
            if (quantityHandlerChanged || quantityHandler === emptySlot) {
                // QuantityChangeHandler goes through the same caching steps as the other handlers,
                // with 957635929 passed to V.
                quantityHandler = QuantityChangeHandler(onUpdate)
                composerImpl.h0(quantityHandler)
            }
            val onQuantityChange = quantityHandler as (String) -> Unit
            composerImpl.r(false)
            // Like the price field, this passes a prefix, quantityPrefix, and its own keyboard
            // value.
            xd.a(
                quantity, onQuantityChange, quantityModifier, true, false, false, false, null,
                InventoryFormKt.quantityLabel, null, InventoryFormKt.quantityPrefix, null, null, false, 0, 0, null,
                null, quantityKeyboard, null, composerImpl, 100666752, 100663302, 785136
            )
            // This final endNodeGroups closes the outer column opened at the top. Dropping or
            // reordering any earlier end call would break that pairing.
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
        }
    }
}
