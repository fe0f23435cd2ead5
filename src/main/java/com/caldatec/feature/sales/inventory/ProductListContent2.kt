/*
 * Lays out the inventory list area inside the padding it receives: an outer node with
 * AppColors.background, an add action wired to onNavigateToAddProduct, then exactly one of four
 * states chosen from the view model. The loading flag is tested first, then a non-null error
 * message with a call bound to refreshProducts, then an empty product list with its own add
 * button, and otherwise a lazy list built by ProductListBuilder2 followed by an optional
 * loading-more part. The add action comes before the choice, so every state gets it; each state
 * begins with its own V key and ends with r(false).
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.material3.fg
import androidx.compose.material3.id
import androidx.compose.material3.k9_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outlines.ComposerOutlines
import shapes.CommonShapes

/**
 * productToDeleteDelegate and onNavigateToProductDetail are used only by the list state, where
 * both are handed to ProductListBuilder2.
 */
class ProductListContent2(private val onNavigateToAddProduct: () -> Unit, private val viewModel: InventoryViewModel, private val onNavigateToProductDetail: (String) -> Unit, private val productToDeleteDelegate: androidx.compose.runtime.g1_2<Any?>) : Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Alignments are read before the change check; center places the loading, error and empty
        // states through boxScope.a, while the outer node's own policy is built with b_2.c.
        val horizontalAlignment = androidx.compose.ui.b_2.b0
        val center = androidx.compose.ui.b_2.S
        val zero: Int = 0
        // changed = 6 already has bits under 0xe, so padding is not tested and dirty stays 6; 6
        // and 0x5b is 2, not 18, so the else branch runs without consulting D().
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2)
        } else {
            changed
        }
        // Skip when nothing relevant changed
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // fillMaxSize is shared by the outer modifier and, with no padding, by the list
            // state's node.
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.p1_2.c
            val modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.r_2.e(fillMaxSize, AppColors.background, androidx.compose.ui.graphics.c0_2.a), padding)
            // The same onAddProduct reaches both the add action composed for every state and the
            // empty state's button, so both call one callback.
            val onAddProduct = onNavigateToAddProduct
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(androidx.compose.ui.b_2.c, false, composerImpl)
            composerImpl.V(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.n()
            // nodeConstructor and the three setters below are fetched once and reused by whichever
            // inner node the chosen state builds.
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, boxLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is written only when O is true or L() differs from the hash captured before
            // Y(); each inner node repeats this check with its own captured hash.
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                ComposerOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposerOutlines.invokeContent(composerImpl, boxContent, composerImpl, zero, 2058660585)
            val primary = AppColors.primary
            val onPrimary = AppColors.onPrimary
            val bottomEnd = androidx.compose.ui.b_2.W
            val boxScope = androidx.compose.foundation.layout.w_2.a
            val modifierCompanion = androidx.compose.ui.o_2.c
            // Placed before the state choice, so this call with inventoryScreenLambda13, primary
            // and onPrimary runs in all four states, positioned by boxScope.a at bottomEnd with
            // 16f through b_2.o.
            androidx.compose.material3.x4_2.a(onAddProduct, androidx.compose.foundation.layout.b_2.o(boxScope.a(modifierCompanion, bottomEnd), 16f), null, primary, onPrimary, null, null, InventoryScreenComposables.inventoryScreenLambda13, composerImpl, 12582912, 100
            )
            // Both states are read on every non-skipped pass, and the test order sets priority:
            // isLoading true with an error message still picks only the k9_2.a call, and isLoading
            // false with an error and no products picks the error state.
            val isLoading = viewModel.isLoading
            val errorMessage = viewModel.errorMessage
            if (isLoading.getValue() as Boolean) {
                composerImpl.V(-1350389727)
                // k9_2.a receives primary, the same colour as the add action, placed at center
                // through boxScope.a.
                k9_2.a(0.0f, 0, 0, 28, primary, 0L, composerImpl, boxScope.a(modifierCompanion, center))
                composerImpl.r(false)
            } else if ((errorMessage.getValue() as String?) != null) {
                composerImpl.V(-1350117144)
                // Error and empty states share this layout: the centred modifier plus 32f through
                // b_2.o, and a b0_2.a policy with b_2.b0.
                val errorModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(modifierCompanion, center), 32f)
                composerImpl.V(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnContent = androidx.compose.ui.layout.t_2.k(errorModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposerOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposerOutlines.invokeContent(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val message = errorMessage.getValue() as String?
                fg.b(message!!, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066)
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, AppDimens.spacingMedium))
                // A new RefreshProducts is built each time this state runs, carrying viewModel
                // with the refreshProducts name and signature; it becomes the action of the y_2.n
                // call below.
                val refreshProducts = RefreshProducts(0, viewModel, InventoryViewModel::class.java, "refreshProducts", "refreshProducts()V", 0, 11)
                androidx.compose.material3.y_2.n(refreshProducts, null, false, null, null, null, null, null, null, InventoryScreenComposables.inventoryScreenLambda14, composerImpl, 805306368, 510)
                ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if (viewModel.getProducts().isEmpty()) {
                composerImpl.V(-1349454767)
                val emptyModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(modifierCompanion, center), 32f)
                composerImpl.V(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnContent = androidx.compose.ui.layout.t_2.k(emptyModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposerOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposerOutlines.invokeContent(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val surfaceColor = AppColors.surface
                val circle = CommonShapes.circle
                // The empty state's 64f shape uses CommonShapes.circle in AppColors.surface with
                // inventoryScreenLambda15 inside; the y_2.n call below reuses onAddProduct.
                id.a(androidx.compose.foundation.layout.p1_2.m(modifierCompanion, 64f), circle, surfaceColor, 0L, 0.0f, 0.0f, null, InventoryScreenComposables.inventoryScreenLambda15, composerImpl, 12582918, 120)
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, AppDimens.spacingMedium))
                fg.b("No products found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.titleMedium, composerImpl, 6, 0, 65534)
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, AppDimens.spacingSmall))
                androidx.compose.material3.y_2.n(onAddProduct, null, false, null, null, null, null, null, null, InventoryScreenComposables.inventoryScreenLambda16, composerImpl, 805306368, 510)
                ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else {
                composerImpl.V(-1347884586)
                composerImpl.V(-483455358)
                // The list state fills the whole area with no 32f inset and uses b_2.a0 instead of
                // the b_2.b0 alignment of the other states.
                val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composerImpl)
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnContent = androidx.compose.ui.layout.t_2.k(fillMaxSize)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposerOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposerOutlines.invokeContent(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val listModifier = androidx.compose.foundation.layout.ColumnScope.a(modifierCompanion)
                val horizontalPadding = AppDimens.contentPadding
                val verticalPadding = AppDimens.spacingSmall
                // Content padding alternates contentPadding and spacingSmall across its four
                // values; ProductListBuilder2 receives the view model, onNavigateToProductDetail
                // and productToDeleteDelegate.
                androidx.compose.foundation.lazy.o_2.a(listModifier, null, androidx.compose.foundation.layout.e1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), false, null, null, null, false, ProductListBuilder2(viewModel, onNavigateToProductDetail, productToDeleteDelegate), composerImpl, 0, 250)
                // This V key wraps the loading-more test and is followed by an endGroups call
                // whose flags differ from every other endGroups call here.
                composerImpl.V(-283997927)
                // Show the loading-more bar while further pages are being fetched
                if ((viewModel.loadingMoreCount.getValue() as Number).toInt() > 0) {
                    val surfaceColor = AppColors.surface
                    // Any count above zero, e.g. 1 or 3, adds this id.a call, while 0 or a
                    // negative count leaves it out; it receives 1.0f through p1_2.e and
                    // LoadingMoreContent(viewModel) as content.
                    id.a(androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f), null, surfaceColor, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.i_2.b(composerImpl, -1741729122, LoadingMoreContent(viewModel)), composerImpl, 12582918, 122)
                }
                ComposerOutlines.endGroups(composerImpl, false, false, true, false)
                // This state ends with two r(false) calls after its endGroups, while the error and
                // empty states end with endGroups and one r(false).
                composerImpl.r(false)
                composerImpl.r(false)
            }
            // Shared by all four states, this call follows whichever one ran.
            ComposerOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
