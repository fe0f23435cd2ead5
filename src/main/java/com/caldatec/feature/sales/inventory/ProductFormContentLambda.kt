/*
 * Renders the body of a product edit screen as a three-argument function that takes the padding, a
 * Composer and an int flag word. From the view model it picks one of four layouts: a loading
 * indicator, a load error with a retry action, the editable product form, or nothing. The view
 * model is the only shared state: every field reads its value from viewModel.state and passes
 * edits to the matching viewModel handler, while productId is used only to build the retry action.
 * Each layout opens its containers through the same sequence of composer calls and closes them
 * through ComposeHelper in reverse order, so adding or removing a container means keeping both
 * ends matched.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.material3.id
import androidx.compose.material3.k9_2
import androidx.compose.material3.Shapes
import androidx.compose.material3.oa
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.google.android.gms.internal.mlkit_vision_barcode.xf
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper

/**
 * Holds only the view model and the product id, so each invoke reads current values from viewModel
 * rather than anything cached in the instance.
 */
class ProductFormContentLambda(
    private val viewModel: InventoryFormViewModel,
    private val productId: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Casts its three untyped arguments and returns Unit. A p1 that is not PaddingValues, a p2
     * that is not a Composer, or a p3 that is null or not a Number makes the cast throw before
     * anything is composed.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as androidx.compose.runtime.Composer
        // Incoming flag bits that the test below combines with the result of the padding check.
        val it = (p3 as Number).toInt()
        // Both alignments are shared by the loading and error layouts; the form column passes
        // b_2.a0 instead.
        val columnAlignment = androidx.compose.ui.b_2.b0
        val boxAlignment = androidx.compose.ui.b_2.S
        // When bits 1 to 3 of it are all clear, code gets 4 or 2 ORed in, depending on what
        // composer.f returns for innerPadding; otherwise it is used unchanged. For example, it =
        // 16 with f returning false gives code = 18.
        val code =
            if ((it and 0b1110) ==
                0
            ) {
                // 4 is chosen when f returns true and 2 when it returns false; only the 2 bit lies
                // inside the mask used on the next test.
                it or if ((
                        composer as androidx.compose.runtime.Composer
                    ).f(
                            innerPadding,
                        )
                ) {
                    4
                } else {
                    2
                }
            } else {
                it
            }
        // Recompose unless the padding is unchanged and the composer is skipping
        if ((code and 0b0101_1011 xor 0b10010) != 0 || !(composer as androidx.compose.runtime.Composer).D()) {
            // Read once here for the loading test, but the error and form tests below read
            // viewModel.isProductLoaded.value again instead of this local.
            val isProductLoaded = viewModel.isProductLoaded.value
            // Base value for every spacer, field and row modifier in all three drawn layouts.
            val modifier = androidx.compose.ui.o_2.c
            // The tests run in order, so a product that is not loaded and still loading shows the
            // indicator even if submitError is already set.
            if (!isProductLoaded && viewModel.state.isLoading) {
                // Loading indicator
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.V(-1332631425)
                // The box gets innerPadding applied on top of p1_2.c, while the column nested
                // inside it uses the plain modifier.
                val boxModifier =
                    androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.foundation.layout.p1_2.c,
                        innerPadding,
                    )
                composerImpl.V(733328855)
                val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.V(-1323940314)
                // The hash read from P before the node is created is checked after setup;
                // updateCompositeKeyHash is called only when O is true or L() no longer equals it.
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.l_2.b
                val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
                // m with nodeFactory runs only while O is true, otherwise k0 is called; in both
                // cases the measure policy and locals are then set through s_2.P.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.s_2.P(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                // Each startNodeContent in this branch is matched by one endNode below: the box
                // opened here, then the column opened after it.
                ComposeHelper.startNodeContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.V(-483455358)
                val columnMeasurePolicy =
                    androidx.compose.foundation.layout.b0_2.a(
                        androidx.compose.foundation.layout.l_2.c,
                        columnAlignment,
                        composerImpl,
                    )
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContent = androidx.compose.ui.layout.t_2.k(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // Indicator tinted with AppColors.primary, followed by an itemSpacing spacer and a
                // fixed caption.
                k9_2.a(0.0f, 0, 0, 29, AppColors.primary, 0L, composerImpl, null)
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.itemSpacing),
                )
                // Caption uses AppColors.textSecondary and Typography.bodyMedium; the 6 passed
                // after composerImpl differs from the 0 the error message passes.
                fg.b(
                    "Loading product...", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, Typography.bodyMedium, composerImpl, 6, 0, 65530,
                )
                // Closes the column first, then the box, before r(false) ends this branch.
                ComposeHelper.endNode(composerImpl, false, true, false, false)
                ComposeHelper.endNode(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if (viewModel.state.submitError != null && !viewModel.isProductLoaded.value) {
                // Error message with a retry button
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.V(-1332035853)
                val boxModifier =
                    androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.foundation.layout.p1_2.c,
                        innerPadding,
                    )
                composerImpl.V(733328855)
                // The error layout repeats the loading layout's box setup step for step, so the
                // two must stay in line when either changes.
                val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.l_2.b
                val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.s_2.P(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // Only this column gets the extra b_2.o(modifier, 32) wrapping; the loading column
                // uses modifier as is.
                val columnModifier = androidx.compose.foundation.layout.b_2.o(modifier, 32)
                composerImpl.V(-483455358)
                val columnMeasurePolicy =
                    androidx.compose.foundation.layout.b0_2.a(
                        androidx.compose.foundation.layout.l_2.c,
                        columnAlignment,
                        composerImpl,
                    )
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // Shown in AppColors.error; the branch condition tested this same property for
                // null.
                val message = viewModel.state.submitError!!
                fg.b(
                    message, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.bodyMedium, composerImpl, 0, 0, 65530,
                )
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.itemSpacing),
                )
                // productId reaches the screen only here, through the action object passed first,
                // so a retry uses the id this lambda was built with.
                androidx.compose.material3.y_2.n(
                    ProductLoadAction(viewModel, productId), null, false, null, null, null, null, null, null,
                    InventoryItemComposables.inventoryItemLambda4, composerImpl, 805306368, 510,
                )
                ComposeHelper.endNode(composerImpl, false, true, false, false)
                ComposeHelper.endNode(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if (viewModel.isProductLoaded.value) {
                // Product form
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.V(-1331137969)
                // Read once, so every field, error flag and the button below see the same state
                // object during this pass.
                val state = viewModel.state
                // Same padded base as the other layouts, wrapped once more by r_2.s with the value
                // from r_2.q; only the form layout adds this wrapper.
                val scrollModifier =
                    androidx.compose.foundation.r_2.s(
                        androidx.compose.foundation.layout.b_2.n(
                            androidx.compose.foundation.layout.p1_2.c,
                            innerPadding,
                        ),
                        androidx.compose.foundation.r_2.q(composerImpl),
                    )
                val screenPadding = AppDimens.screenPadding
                // screenPadding is kept in a local because it also sets the height of the trailing
                // spacer at the bottom of the column.
                val columnModifier = androidx.compose.foundation.layout.b_2.q(scrollModifier, screenPadding, 0.0f, 2)
                composerImpl.V(-483455358)
                val columnMeasurePolicy =
                    androidx.compose.foundation.layout.b0_2.a(
                        androidx.compose.foundation.layout.l_2.c,
                        androidx.compose.ui.b_2.a0,
                        composerImpl,
                    )
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.l_2.b
                val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // An itemSpacing spacer always leads the column, whether or not the error card
                // follows it.
                val itemSpacing = AppDimens.itemSpacing
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, itemSpacing),
                )

                // The V and r(false) pair surrounds the conditional card, so the same calls run
                // whether submitError is null or not.
                composerImpl.V(1781506893)
                // The card is composed only for a non-null submitError on a loaded product. Its
                // content lambda receives the whole state, and the itemSpacing spacer after it
                // exists only when the card does.
                if (state.submitError != null) {
                    val containerColor = AppColors.errorContainer
                    // The shape is read from the Shapes value that composerImpl.k returns for
                    // oa.a, so it changes with that value rather than being fixed here.
                    val cardShape = (composerImpl.k(oa.a) as Shapes).b
                    id.a(
                        androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), cardShape, containerColor, 0L, 0.0f,
                        0.0f, null,
                        androidx.compose.runtime.internal.i_2.b(composerImpl, -1910284520, ProductNameText(state)),
                        composerImpl, 12582918, 120,
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.p1_2.g(modifier, itemSpacing),
                    )
                }
                composerImpl.r(false)

                // First section: a full-width name field, then one row holding the SKU and barcode
                // fields.
                xf.b("Basic Information", composerImpl, 6)
                val fieldSpacing = AppDimens.fieldSpacing
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, fieldSpacing),
                )

                // Each validated field follows one pattern: the error string becomes a content
                // lambda only when non-null, and the same null test sets the seventh argument, so
                // the flag and the text always agree.
                val nameError = state.nameError
                val nameErrorText =
                    if (nameError != null) {
                        androidx.compose.runtime.internal.i_2.b(composerImpl, -808973761, StatusTextContent(nameError))
                    } else {
                        null
                    }
                // The value comes from state.name and edits go to viewModel.onNameChange, so the
                // field shows whatever state.name holds when this pass runs.
                xd.a(
                    state.name, viewModel::onNameChange, androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                    false, false, false, nameError != null, null, InventoryItemComposables.nameLabel,
                    null, null, null, nameErrorText, false, 0, 0, null, null, null, null, composerImpl,
                    100663680, 0, 1044152,
                )

                // Row setup passes fieldSpacing both to the modifier helper and to the
                // arrangement, and reuses nodeFactory and the setters taken in the column above.
                val identifierRowModifier = androidx.compose.runtime.n_2.e(modifier, fieldSpacing, composerImpl, modifier, 1.0f)
                val rowArrangement = androidx.compose.runtime.n_2.d(fieldSpacing, composerImpl, 693286680)
                val rowAlignment = androidx.compose.ui.b_2.X
                val identifierRowMeasurePolicy =
                    androidx.compose.foundation.layout.m1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val identifierRowKeyHash = composerImpl.P
                val identifierRowLocals = composerImpl.n()
                val identifierRowContent = androidx.compose.ui.layout.t_2.k(identifierRowModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, identifierRowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, identifierRowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != identifierRowKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(identifierRowKeyHash, composerImpl, identifierRowKeyHash, setKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, identifierRowContent, composerImpl, 0, 2058660585)
                val skuError = state.skuError
                val skuErrorText =
                    if (skuError != null) {
                        androidx.compose.runtime.internal.i_2.b(composerImpl, 1910090904, ErrorTextContent(skuError))
                    } else {
                        null
                    }
                // rowScope is declared inside this row but reused by the price and cost rows.
                // Every field in a row gets the same rowScope.b(modifier, 1.0f, true), so the two
                // fields in each row receive identical arguments.
                val rowScope = androidx.compose.foundation.layout.o1_2.a
                xd.a(
                    state.sku, viewModel::onSkuChange, rowScope.b(modifier, 1.0f, true), false, false, false,
                    skuError != null, null, InventoryItemComposables.skuLabel, null, null, null, skuErrorText, false, 0,
                    0, null, null, null, null, composerImpl, 100663296, 0, 1044152,
                )
                val barcodeError = state.barcodeError
                val barcodeErrorText =
                    if (barcodeError != null) {
                        androidx.compose.runtime.internal.i_2.b(composerImpl, -1778172625, LabelTextContent(barcodeError))
                    } else {
                        null
                    }
                xd.a(
                    state.barcode, viewModel::onBarcodeChange, rowScope.b(modifier, 1.0f, true), false, false, false,
                    barcodeError != null, null, InventoryItemComposables.barcodeLabel, null, null, null,
                    barcodeErrorText, false, 0, 0, null, null, null, null, composerImpl, 100663296, 0, 1044152,
                )
                // Closes the identifier row; the price and cost rows below each end with their own
                // endNode in the same way.
                ComposeHelper.endNode(composerImpl, false, true, false, false)

                // sectionSpacing separates the sections, while fieldSpacing is used within them.
                val sectionSpacing = AppDimens.sectionSpacing
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing),
                )
                // Pricing section: selling price with list price in one row, then cost price with
                // minimum selling price in another.
                xf.b("Pricing", composerImpl, 6)

                val priceRowModifier = androidx.compose.runtime.n_2.e(modifier, fieldSpacing, composerImpl, modifier, 1.0f)
                // n_2.f builds the arrangement and measure policy in one call, reusing the
                // rowAlignment taken for the identifier row.
                val priceRowMeasurePolicy =
                    androidx.compose.runtime.n_2.f(fieldSpacing, composerImpl, 693286680, rowAlignment, composerImpl)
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
                androidx.compose.runtime.s_2.P(composerImpl, priceRowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, priceRowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != priceRowKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(priceRowKeyHash, composerImpl, priceRowKeyHash, setKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, priceRowContent, composerImpl, 0, 2058660585)
                // Selling price follows the same null test for its flag and its error text as the
                // fields above.
                val sellingPriceError = state.sellingPriceError
                val sellingPriceErrorText =
                    if (sellingPriceError != null) {
                        androidx.compose.runtime.internal.i_2.b(composerImpl, -1643205823, ProductTextLambda(sellingPriceError))
                    } else {
                        null
                    }
                xd.a(
                    state.sellingPrice, viewModel::onSellingPriceChange, rowScope.b(modifier, 1.0f, true), false, false,
                    false, sellingPriceError != null, null, InventoryItemComposables.sellingPriceLabel, null, null,
                    null, sellingPriceErrorText, false, 0, 0, null, null, null, null, composerImpl, 100663296, 0,
                    1044152,
                )
                // List price is the only pricing field without validation: its error flag is
                // false, no error text is passed, and its last int argument differs from the
                // validated fields.
                xd.a(
                    state.listPrice, viewModel::onListPriceChange, rowScope.b(modifier, 1.0f, true), false, false,
                    false, false, null, InventoryItemComposables.StatusTextContent2, null, null, null, null, false, 0,
                    0, null, null, null, null, composerImpl, 100663296, 0, 1048312,
                )
                ComposeHelper.endNode(composerImpl, false, true, false, false)

                val costRowModifier = androidx.compose.runtime.n_2.e(modifier, fieldSpacing, composerImpl, modifier, 1.0f)
                val costRowMeasurePolicy =
                    androidx.compose.runtime.n_2.f(fieldSpacing, composerImpl, 693286680, rowAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val costRowKeyHash = composerImpl.P
                val costRowLocals = composerImpl.n()
                val costRowContent = androidx.compose.ui.layout.t_2.k(costRowModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, costRowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, costRowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != costRowKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(costRowKeyHash, composerImpl, costRowKeyHash, setKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, costRowContent, composerImpl, 0, 2058660585)
                // Cost and minimum selling price each take their own error from state, so either
                // can be flagged without the other.
                val costPriceError = state.costPriceError
                val costPriceErrorText =
                    if (costPriceError != null) {
                        androidx.compose.runtime.internal.i_2.b(composerImpl, -297451616, UnitValue(costPriceError))
                    } else {
                        null
                    }
                xd.a(
                    state.costPrice, viewModel::onCostPriceChange, rowScope.b(modifier, 1.0f, true), false, false,
                    false, costPriceError != null, null, InventoryItemComposables.costPriceLabel, null, null, null,
                    costPriceErrorText, false, 0, 0, null, null, null, null, composerImpl, 100663296, 0, 1044152,
                )
                val minimumSellingPriceError = state.minimumSellingPriceError
                val minimumSellingPriceErrorText =
                    if (minimumSellingPriceError != null) {
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            -1370683785,
                            ProductTextLambda2(
                                minimumSellingPriceError,
                            ),
                        )
                    } else {
                        null
                    }
                xd.a(
                    state.minimumSellingPrice, viewModel::onMinimumSellingPriceChange,
                    rowScope.b(modifier, 1.0f, true), false, false, false, minimumSellingPriceError != null, null,
                    InventoryItemComposables.minimumSellingPriceLabel, null, null, null, minimumSellingPriceErrorText,
                    false, 0, 0, null, null, null, null, composerImpl, 100663296, 0, 1044152,
                )
                ComposeHelper.endNode(composerImpl, false, true, false, false)

                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing),
                )
                // Last input section, holding a single full-width field.
                xf.b("Description", composerImpl, 6)
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, fieldSpacing),
                )

                // Description spans the full width and passes 4 where the other fields pass 0,
                // along with its own set of trailing int arguments.
                xd.a(
                    state.description, viewModel::onDescriptionChange,
                    androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), false, false, false, false, null,
                    InventoryItemComposables.StatusTextContent3, null, null, null, null, false, 0, 4, null, null, null,
                    null, composerImpl, 100663680, 199680, 1007352,
                )

                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing),
                )

                // The submit action receives only the view model, and !state.isLoading is passed
                // third, so that argument is false for as long as state.isLoading is true. The
                // button content lambda receives the whole state.
                androidx.compose.material3.y_2.a(
                    SubmitButtonAction(viewModel),
                    androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                    !state.isLoading,
                    null,
                    androidx.compose.material3.y1.a(AppColors.primary, 0L, 0L, composerImpl, 14),
                    null,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.i_2.b(composerImpl, 1720335006, MyAction2(state)),
                    composerImpl,
                    805306416,
                    488,
                )

                // The trailing spacer uses the screenPadding value also applied to the column's
                // sides.
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, screenPadding),
                )
                // The form's closing sequence differs from the other layouts: r(false) and r(true)
                // followed by endGroups, instead of endNode calls.
                composerImpl.r(false)
                composerImpl.r(true)
                ComposeHelper.endGroups(composerImpl, false, false, false)
            } else {
                // Remaining case: not loaded, not loading and no submit error. V and r(false) run
                // with nothing between them, so no content is composed.
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.V(-1324062777)
                composerImpl.r(false)
            }
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        // Returns Unit to satisfy the Any return type; callers get no information from the result.
        return Unit
    }
}
