/*
 * Builds the body of a unit-price editing card for one cart item as nested layout blocks, using
 * validation state the caller has already worked out. From top to bottom it shows a title, the
 * product name and the current price, an optional floor-price row, a row of preset chips, the
 * price text field, an optional savings banner, and a dismiss and a confirm button. The class does
 * no price arithmetic: parsedPrice, savings and the three error flags all come from the
 * constructor. priceInput is the one mutable holder shared by the text field, the chips and the
 * confirm action. Every block opened through the composer is closed by ComposeHelper.endNodeGroups
 * in nested order.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.material3.id
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppShapes
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import java.math.BigDecimal

internal class PriceEditorCardContent(
    private val item: CartItem,
    private val hasFloorPrice: Boolean,
    private val hasError: Boolean,
    private val parsedPrice: BigDecimal?,
    private val savings: BigDecimal,
    private val currencySymbol: String,
    private val floorPrice: BigDecimal?,
    private val originalPrice: BigDecimal,
    private val priceInput: androidx.compose.runtime.g1_2<String>,
    private val isInvalidNumber: Boolean,
    private val isNonPositive: Boolean,
    private val isBelowFloor: Boolean,
    private val onDismiss: () -> Unit,
    private val onPriceSet: (BigDecimal) -> Unit
) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, p2: androidx.compose.runtime.Composer, changed: Int) {
        val composer = p2 as androidx.compose.runtime.Composer
        // Only the bits in mask 0x51 (81) are kept. For changed = 16 the result is 16, and if
        // composer.D() is also true, composer.P() runs and nothing below is emitted. For changed =
        // 17 the result is 17, and the content is always built.
        val i2 = changed and 0x51
        if (i2 == 16 && composer.D()) {
            composer.P()
        } else {
            // androidx.compose.ui.o_2.c is the starting value for every modifier built in this
            // method, including the outer chain that adds AppDimens.cardPadding.
            val content = androidx.compose.ui.o_2.c
            val modifierChain = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(content, 1.0f),
                AppDimens.cardPadding
            )
            // The constructor fields are read into locals once here, and all nested blocks and the
            // objects handed to child slots below take their values from these locals.
            val item = this.item
            val hasFloorPrice = this.hasFloorPrice
            val hasError = this.hasError
            val parsedPrice = this.parsedPrice
            val savings = this.savings
            val currencySymbol = this.currencySymbol
            val floorPrice = this.floorPrice
            val originalPrice = this.originalPrice
            val priceInput = this.priceInput
            val isInvalidNumber = this.isInvalidNumber
            val isNonPositive = this.isNonPositive
            val isBelowFloor = this.isBelowFloor
            val onDismiss = this.onDismiss
            val onPriceSet = this.onPriceSet
            // The outer block starts here and is closed only by the last
            // ComposeHelper.endNodeGroups call, so every row below is nested inside it.
            composer.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer
            )
            composer.V(-1323940314)
            val compoundKey = composer.P
            val compositionLocalMap = composer.n()
            // factory, setPolicy, setLocalMap and densityScheme are read once from
            // androidx.compose.ui.node.l_2 and reused by this block and by the four nested blocks
            // below.
            val factory = androidx.compose.ui.node.l_2.b
            val makeNode = androidx.compose.ui.layout.t_2.k(modifierChain)
            composer.Y()
            // composer.O chooses between composer.m(factory) and composer.k0(). The same branch is
            // repeated in every block, always with the shared factory.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            val setPolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, columnPolicy, setPolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, compositionLocalMap, setLocalMap)
            val densityScheme = androidx.compose.ui.node.l_2.f
            // ComposeHelper.updateCompositeKeyHash runs when composer.O is true or when
            // composer.L() differs from the compoundKey read at the start of this block; otherwise
            // the call is skipped.
            if (composer.O || composer.L() != compoundKey) {
                ComposeHelper.updateCompositeKeyHash(compoundKey, composer, compoundKey, densityScheme)
            }
            ComposeHelper.startContent(composer, makeNode, composer, 0, 2058660585)
            val titleLarge = Typography.titleLarge
            fg.b(
                "Adjust unit price", null, 0L, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null, 0L,
                0, false, 0, 0, null, titleLarge, composer, 196614, 0, 65502
            )
            val spacingLg = AppDimens.spacingLg
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(content, spacingLg))
            val productName = item.product.name
            val bodyMedium = Typography.bodyMedium
            val textMuted = AppColors.textMuted
            fg.b(
                productName, null, textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyMedium, composer, 0, 0, 65530
            )
            // rowModifier comes from a single n_2.e call that takes content, AppDimens.itemSpacing
            // and 1.0f, and only the current-price row uses it.
            val rowModifier = androidx.compose.runtime.n_2.e(content, AppDimens.itemSpacing, composer, content, 1.0f)
            val rowArrangement = androidx.compose.foundation.layout.l_2.g
            composer.V(693286680)
            val rowAlignment = androidx.compose.ui.b_2.X
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                rowArrangement,
                rowAlignment,
                composer
            )
            composer.V(-1323940314)
            val compoundKey2 = composer.P
            val compositionLocalMap2 = composer.n()
            val makeNode2 = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowPolicy, setPolicy)
            androidx.compose.runtime.s_2.P(composer, compositionLocalMap2, setLocalMap)
            if (composer.O || composer.L() != compoundKey2) {
                ComposeHelper.updateCompositeKeyHash(compoundKey2, composer, compoundKey2, densityScheme)
            }
            ComposeHelper.startContent(composer, makeNode2, composer, 0, 2058660585)
            // The current-price row is a muted label followed by item.unitPrice in boldWeight. For
            // example, symbol "$" and unitPrice 9.99 render as "$ 9.99", with a space in between.
            fg.b(
                "Current Price:", null, textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyMedium, composer, 6, 0, 65530
            )
            val boldWeight = androidx.compose.ui.text.font.v.U
            fg.b(
                "${currencySymbol} ${item.unitPrice}", null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, bodyMedium, composer, 196608, 0, 65502
            )
            // Closes the current-price row. Each ComposeHelper.startContent here is matched by one
            // endNodeGroups call with the same four booleans.
            ComposeHelper.endNodeGroups(composer, false, true, false, false)
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(content, spacingLg))
            // This composer.V(-334824623) and the composer.r(false) after the if enclose the
            // floor-price branch, so the calls around it stay paired whether hasFloorPrice is true
            // or false.
            composer.V(-334824623)
            // When hasFloorPrice is false, nothing is emitted here, not even the trailing spacer.
            // When it is true, the row shows floorPrice in bold AppColors.error.
            if (hasFloorPrice) {
                val rowFloorModifier = androidx.compose.foundation.layout.p1_2.e(content, 1.0f)
                composer.V(693286680)
                val rowFloorPolicy = androidx.compose.foundation.layout.m1_2.a(
                    rowArrangement,
                    rowAlignment,
                    composer
                )
                composer.V(-1323940314)
                val compoundKey3 = composer.P
                val compositionLocalMap3 = composer.n()
                val makeNode3 = androidx.compose.ui.layout.t_2.k(rowFloorModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, rowFloorPolicy, setPolicy)
                androidx.compose.runtime.s_2.P(composer, compositionLocalMap3, setLocalMap)
                if (composer.O || composer.L() != compoundKey3) {
                    ComposeHelper.updateCompositeKeyHash(compoundKey3, composer, compoundKey3, densityScheme)
                }
                ComposeHelper.startContent(composer, makeNode3, composer, 0, 2058660585)
                fg.b(
                    "Floor Price:", null, textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyMedium, composer, 6, 0, 65530
                )
                fg.b(
                    "${currencySymbol} ${floorPrice}", null, AppColors.error, 0L, null, boldWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 196608, 0, 65498
                )
                ComposeHelper.endNodeGroups(composer, false, true, false, false)
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(content, spacingLg))
            }
            composer.r(false)
            // Unlike the other rows, the preset row spaces its children with i_2(spacingLg)
            // instead of l_2.g, but it keeps the same rowAlignment.
            val presetRowArrangement = androidx.compose.foundation.layout.i_2(spacingLg)
            val presetModifier = androidx.compose.foundation.layout.p1_2.e(content, 1.0f)
            composer.V(693286680)
            val presetPolicy = androidx.compose.foundation.layout.m1_2.a(
                presetRowArrangement,
                rowAlignment,
                composer
            )
            composer.V(-1323940314)
            val compoundKey4 = composer.P
            val compositionLocalMap4 = composer.n()
            val makeNode4 = androidx.compose.ui.layout.t_2.k(presetModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, presetPolicy, setPolicy)
            androidx.compose.runtime.s_2.P(composer, compositionLocalMap4, setLocalMap)
            if (composer.O || composer.L() != compoundKey4) {
                ComposeHelper.updateCompositeKeyHash(compoundKey4, composer, compoundKey4, densityScheme)
            }
            // Here makeNode4.i and composer.V(2058660585) are called directly, with the same
            // values the other blocks hand to ComposeHelper.startContent.
            makeNode4.i(androidx.compose.runtime.s2_2(composer), composer, 0)
            composer.V(2058660585)
            // Every chip action receives priceInput, the same holder the text field reads. The
            // floor chip between composer.V(1621446193) and composer.r(false) exists only when
            // hasFloorPrice is true.
            androidx.compose.material3.i3_2.a(
                PriceFormatAction(originalPrice, priceInput), PosDialogComposables.originalPriceChipLabel, null,
                false, null, null, null, null, null, null, null, composer, 48, 0, 2044
            )
            composer.V(1621446193)
            if (hasFloorPrice) {
                androidx.compose.material3.i3_2.a(
                    FloorPriceAction(floorPrice, priceInput), PosDialogComposables.floorPriceChipLabel, null,
                    false, null, null, null, null, null, null, null, composer, 48, 0, 2044
                )
            }
            composer.r(false)
            androidx.compose.material3.i3_2.a(
                ItemPriceResetAction(item, priceInput), PosDialogComposables.itemPriceChipLabel, null,
                false, null, null, null, null, null, null, null, composer, 48, 0, 2044
            )
            ComposeHelper.endNodeGroups(composer, false, true, false, false)
            val sectionSpacing = AppDimens.sectionSpacing
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.g(content, sectionSpacing)
            )
            // priceValue is the text read from priceInput during this pass and is the value handed
            // to the field. hasError, computed by the caller, is passed as the field's seventh
            // argument.
            val priceValue = priceInput.value
            val textFieldModifier = androidx.compose.foundation.layout.p1_2.e(content, 1.0f)
            val keyboardOptions = androidx.compose.foundation.text.w1_2(9, 0, 27)
            // The value-change handler is cached in the composer's slot table across recompositions
            composer.V(-334767858)
            // A new PriceInputFilter is built only when composer.L() returns
            // androidx.compose.runtime.l_2.a. Otherwise the object returned is reused, so the
            // filter keeps the priceInput holder it was first built with.
            var latestFilter = composer.L()
            if (latestFilter == androidx.compose.runtime.l_2.a) {
                latestFilter = PriceInputFilter(priceInput)
                composer.h0(latestFilter)
            }
            @Suppress("UNCHECKED_CAST")
            val priceFilter = latestFilter as (String) -> Unit
            composer.r(false)
            // The field gets two slots built by i_2.b with fixed keys: CurrencySymbolText2 with
            // currencySymbol, and PriceErrorMessage with the three flags, the symbol and
            // floorPrice.
            xd.a(
                priceValue, priceFilter, textFieldModifier, false, false, false, hasError, null, null,
                PosDialogComposables.priceFieldLabel,
                androidx.compose.runtime.internal.i_2.b(composer, -1629327886, CurrencySymbolText2(currencySymbol)),
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    1347507248,
                    PriceErrorMessage(isInvalidNumber, isNonPositive, isBelowFloor, currencySymbol, floorPrice)
                ),
                true, 0, 0, null, null, keyboardOptions, null, composer, 805306800, 100666758, 772536
            )
            val spacingSm = AppDimens.spacingSm
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.g(content, spacingSm)
            )
            // composer.V(-334731334) and composer.r(false) enclose the savings banner, which needs
            // both a non-null parsedPrice and a savings value that is not zero.
            composer.V(-334731334)
            if (parsedPrice != null) {
                val zero = BigDecimal.ZERO
                // compareTo ignores scale, so savings of 0.00 counts as zero and hides the banner,
                // whereas equals would treat 0.00 and 0 as different.
                val isZeroSavings = savings.compareTo(zero) == 0
                if (!isZeroSavings) {
                    // The sign picks the wording and the colour together: savings of 2.50 give
                    // "Customer saves" with AppColors.success, and savings of -1.00 give "Customer
                    // pays extra" with AppColors.error.
                    val label = if (savings.compareTo(zero) > 0) {
                        "Customer saves"
                    } else {
                        "Customer pays extra"
                    }
                    val accentColor = if (savings.compareTo(zero) > 0) {
                        AppColors.success
                    } else {
                        AppColors.error
                    }
                    // The container colour is derived by t_2.b from accentColor and 0.1f, so it
                    // follows the same sign as the label.
                    val containerColor = androidx.compose.ui.graphics.t_2.b(0.1f, accentColor)
                    // SavingsLabelContent receives savings exactly as passed in, so in the
                    // pays-extra case it gets the negative value, such as -1.00.
                    id.a(
                        null, r0.e_2.a(AppShapes.cornerRadius), containerColor, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.i_2.b(
                            composer,
                            150540019,
                            SavingsLabelContent(label, accentColor, currencySymbol, savings)
                        ),
                        composer, 12582912, 121
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composer,
                        androidx.compose.foundation.layout.p1_2.g(content, spacingSm)
                    )
                }
            }
            composer.r(false)
            val actionModifier = androidx.compose.foundation.layout.p1_2.e(content, 1.0f)
            // actionRowPolicy comes from one n_2.f call that takes sectionSpacing, rowAlignment
            // and the same 693286680 key the other rows pass to composer.V separately.
            val actionRowPolicy = androidx.compose.runtime.n_2.f(sectionSpacing, composer, 693286680, rowAlignment, composer)
            composer.V(-1323940314)
            val compoundKey5 = composer.P
            val compositionLocalMap5 = composer.n()
            val makeNode5 = androidx.compose.ui.layout.t_2.k(actionModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, actionRowPolicy, setPolicy)
            androidx.compose.runtime.s_2.P(composer, compositionLocalMap5, setLocalMap)
            if (composer.O || composer.L() != compoundKey5) {
                ComposeHelper.updateCompositeKeyHash(compoundKey5, composer, compoundKey5, densityScheme)
            }
            ComposeHelper.startContent(composer, makeNode5, composer, 0, 2058660585)
            // Both buttons get modifiers from rowScope.b(content, 1.0f, true) with identical
            // arguments, so changing one call without the other makes the two buttons differ.
            val rowScope = androidx.compose.foundation.layout.o1_2.a
            androidx.compose.material3.y_2.k(
                onDismiss, rowScope.b(content, 1.0f, true), false, null, null, null, null, null, null,
                PosDialogComposables.cancelButtonContent, composer, 805306368, 508
            )
            val currentInput = priceInput.value
            // validToConfirm depends on the live text and hasError, not on parsedPrice: "  " is
            // blank and gives false, while "12.50" with hasError false gives true. onPriceSet is
            // used only through PriceInputConfirm.
            val validToConfirm = !currentInput.isBlank() && !hasError
            val confirmModifier = rowScope.b(content, 1.0f, true)
            androidx.compose.material3.y_2.a(
                PriceInputConfirm(hasFloorPrice, floorPrice, onPriceSet, priceInput), confirmModifier,
                validToConfirm, null, null, null, null, null, null, PosDialogComposables.confirmButtonContent,
                composer, 805306368, 504
            )
            // The first call closes the action row and the second closes the outer block opened
            // with makeNode, matching the nesting order of the starts.
            ComposeHelper.endNodeGroups(composer, false, true, false, false)
            ComposeHelper.endNodeGroups(composer, false, true, false, false)
        }
    }
}
