/*
 * Builds the inventory screen from the view model's state holders. An outer node holds a k1_2.b
 * call wired to the back and add-product callbacks, then a search row fed by searchQuery. When the
 * categories list is not empty, it also holds a row of category entries and a row of two filter
 * entries. Every user action goes back to the view model, or to one of the two navigation
 * callbacks, through a small action object. All output is skipped, and only P() runs, when p2
 * masked with 0xb equals 2 and D() returns true.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens

class InventoryScreenContent2(
    private val viewModel: InventoryViewModel,
    private val onBack: NoArgAction,
    private val onNavigateToAddProduct: NoArgAction,
) : TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // p2 is tested as bits. With p2 of 6, 6 and 0xb gives 2, so the skip path runs if D() is
        // also true. With p2 of 7 the result is 3, and the full layout always runs.
        if ((changed and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            composer as androidx.compose.runtime.Composer
            val currentTabFromViewModel = viewModel
            val onBackFromParent = onBack
            val onNavigateToAddProductFromParent = onNavigateToAddProduct
            composer.V(-483455358)
            // Each node here follows the same sequence: V calls, a measure policy, P and n() read
            // from the composer, t_2.k on the modifier, then Y. Next comes m(factory2) or k0(),
            // then the s_2.P setters and the hash check. A node added later needs this whole
            // sequence plus the y and r(false) calls that end it.
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composer)
            composer.V(-1323940314)
            val currentDensity = composer.P
            val currentLayoutDirection = composer.n()
            val factory2 = androidx.compose.ui.node.l_2.b
            val materializedModifier = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            composer.Y()
            // Exactly one of m(factory2) and k0() runs for this node, chosen by the value of O at
            // this point.
            if (composer.O) {
                composer.m(factory2)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, currentLayoutDirection, androidx.compose.ui.node.l_2.d)
            // a_2.s runs only when O is true or L() differs from the value read from P above. When
            // neither holds, the call is skipped.
            if (composer.O || composer.L() != currentDensity) {
                a6.a_2.s(currentDensity, composer, currentDensity, androidx.compose.ui.node.l_2.f)
            }
            a6.a_2.w(composer, materializedModifier, composer, 0, 2058660585)
            val backNavigationIcon = BackNavigationIcon(onBackFromParent)
            val addProductAction = AddProductTopBarAction(onNavigateToAddProductFromParent)
            // The constructor callbacks reach the user only through these wrappers:
            // BackNavigationIcon holds onBack and AddProductTopBarAction holds
            // onNavigateToAddProduct. Each is passed through i_2.b under its own fixed key.
            androidx.compose.material3.k1_2.b(InventoryScreenSingletons.topBarTitle, null, androidx.compose.runtime.internal.i_2.b(composer, -547070314, backNavigationIcon), androidx.compose.runtime.internal.i_2.b(composer, -2014257843, addProductAction), null, null, composer, 3462, 114)
            val fullWidthModifier = androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0F)
            val horizontalPadding = AppDimens.paddingLarge
            // horizontalPadding is kept in a local because the category row below reuses it. The
            // search row pairs it with paddingMedium, while the category row uses paddingSmall.
            val searchRowModifier = androidx.compose.foundation.layout.b_2.p(fullWidthModifier, horizontalPadding, AppDimens.paddingMedium)
            composer.V(693286680)
            val horizontalArrangement = androidx.compose.foundation.layout.l_2.a
            val searchRowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(horizontalArrangement, androidx.compose.ui.b_2.X, composer)
            composer.V(-1323940314)
            val searchRowKeyHash = composer.P
            val searchRowLocals = composer.n()
            val searchRowMaterialized = androidx.compose.ui.layout.t_2.k(searchRowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory2)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, searchRowMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, searchRowLocals, androidx.compose.ui.node.l_2.d)
            if (composer.O || composer.L() != searchRowKeyHash) {
                a6.a_2.s(searchRowKeyHash, composer, searchRowKeyHash, androidx.compose.ui.node.l_2.f)
            }
            a6.a_2.w(composer, searchRowMaterialized, composer, 0, 2058660585)
            // The casts below assume searchQuery holds a String, selectedCategoryId an Int or
            // null, and categories a List. A holder of any other type makes the cast throw
            // ClassCastException.
            val searchQueryState = currentTabFromViewModel.searchQuery
            val selectedCategoryState = currentTabFromViewModel.selectedCategoryId
            val categoriesState = currentTabFromViewModel.categories
            val searchText = searchQueryState.value as String
            // The adapter is tied to InventoryViewModel.onSearchQueryChange by name and by a
            // signature that takes one String and returns void. Renaming that method or changing
            // its parameters must be matched in these strings.
            val onSearchQueryChange = InventoryCallbackAdapter(1, currentTabFromViewModel, InventoryViewModel::class.java, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0, 16)
            // Weight validation of the search field's row weight
            if (!(1.0F > 0.0)) {
                throw IllegalArgumentException("invalid weight ${1.0F}; must be greater than zero")
            }
            // searchText is the value read above, and edits go to onSearchQueryChange. The weight
            // given to LayoutWeightElement is capped at Float.MAX_VALUE, and 1.0 is below the cap,
            // so it is used unchanged.
            xd.a(searchText, onSearchQueryChange, LayoutWeightElement(if (!(1.0F > Float.MAX_VALUE)) 1.0F else Float.MAX_VALUE, true), false, false, false, false, null, InventoryScreenSingletons.searchPlaceholder, null, InventoryScreenSingletons.searchLeadingIcon, null, null, false, 0, 0, null, null, null, null, composer, 100663296, 6, 1047288)
            composer.V(-284261320)
            // The clear entry appears only while the query has a non-whitespace character. An
            // empty query and one of three spaces both hide it, while " a" shows it. Tapping it
            // calls onClearSearch on the view model.
            if (!(currentTabFromViewModel.searchQuery.value as String).isBlank()) {
                val clearSearch = CollapseMenuAction(0, currentTabFromViewModel, InventoryViewModel::class.java, "onClearSearch", "onClearSearch()V", 0, 10)
                androidx.compose.material3.y_2.n(clearSearch, null, false, null, null, null, null, null, null, InventoryScreenSingletons.clearSearchIcon, composer, 805306368, 510)
            }
            a6.a_2.y(composer, false, false, true, false)
            composer.r(false)
            composer.V(-43694584)
            // An empty categories list hides both the category row and the filter row, because
            // both sit inside this branch. Only the search row and the k1_2.b part remain.
            if ((categoriesState.value as List<*>).isNotEmpty()) {
                val categoryRowModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.r_2.n(androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0F), androidx.compose.foundation.r_2.q(composer)), horizontalPadding, AppDimens.paddingSmall)
                composer.V(693286680)
                val categoryRowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(horizontalArrangement, androidx.compose.ui.b_2.X, composer)
                composer.V(-1323940314)
                val categoryRowKeyHash = composer.P
                val categoryRowLocals = composer.n()
                val categoryRowMaterialized = androidx.compose.ui.layout.t_2.k(categoryRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(factory2)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, categoryRowMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composer, categoryRowLocals, androidx.compose.ui.node.l_2.d)
                if (composer.O || composer.L() != categoryRowKeyHash) {
                    a6.a_2.s(categoryRowKeyHash, composer, categoryRowKeyHash, androidx.compose.ui.node.l_2.f)
                }
                a6.a_2.w(composer, categoryRowMaterialized, composer, 0, 2058660585)
                // The all-categories entry is selected exactly when selectedCategoryId is null. It
                // can therefore never be selected at the same time as a category entry, which
                // needs a non-null id.
                val noCategorySelected = (selectedCategoryState.value as Int?) == null
                val allChipColors = androidx.compose.material3.l4_2.a(AppColors.primaryContainer, AppColors.primary, composer)
                val allChipModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.o_2.c, 0.0F, 0.0F, 4.0F, 0.0F, 11)
                androidx.compose.material3.i3_2.c(noCategorySelected, SelectAllCategoriesAction(currentTabFromViewModel), InventoryScreenSingletons.allCategoriesLabel, allChipModifier, false, null, null, null, allChipColors, null, null, null, composer, 3456, 0, 3824)
                composer.V(-284219395)
                // Only the first six categories get an entry. Ten categories give seven entries in
                // the row, counting the all-categories one, and three categories give four.
                for (it in (categoriesState.value as List<ProductCategoryResponse>).take(6)) {
                    val selectedId = selectedCategoryState.value as Int?
                    val categoryId = it.id
                    // A category is selected when its id equals the selected id: a selection of 3
                    // marks only the category with id 3, and a null selection marks none. The
                    // selection is read again for each entry.
                    val isSelected = selectedId != null && selectedId == categoryId
                    val chipColors = androidx.compose.material3.l4_2.a(AppColors.primaryContainer, AppColors.primary, composer)
                    val chipModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.o_2.c, 0.0F, 0.0F, 4.0F, 0.0F, 11)
                    androidx.compose.material3.i3_2.c(isSelected, SelectCategoryAction(currentTabFromViewModel, it), androidx.compose.runtime.internal.i_2.b(composer, 1261241381, CategoryChipLabel(it)), chipModifier, false, null, null, null, chipColors, null, null, null, composer, 3456, 0, 3824)
                }
                a6.a_2.y(composer, false, false, true, false)
                composer.r(false)
                // The filter row is set up like the category row, with full width, paddingLarge
                // and paddingSmall, but it gets its own r_2.q(composer) result. It takes its own
                // factory local instead of reusing factory2.
                val filterRowModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.r_2.n(
                    androidx.compose.foundation.layout.p1_2.e(
                        androidx.compose.ui.o_2.c, 1.0F),
                    androidx.compose.foundation.r_2.q(composer)),
                    AppDimens.paddingLarge,
                    AppDimens.paddingSmall)

                composer.V(693286680)
                val filterRowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a, androidx.compose.ui.b_2.X, composer)
                composer.V(-1323940314)
                val filterRowKeyHash = composer.P
                val filterRowLocals = composer.n()
                val filterRowFactory = androidx.compose.ui.node.l_2.b
                val filterRowMaterialized = androidx.compose.ui.layout.t_2.k(filterRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(filterRowFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, filterRowMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composer, filterRowLocals, androidx.compose.ui.node.l_2.d)
                if (composer.O || composer.L() != filterRowKeyHash) {
                    a6.a_2.s(filterRowKeyHash, composer, filterRowKeyHash, androidx.compose.ui.node.l_2.f)
                }
                a6.a_2.w(composer, filterRowMaterialized, composer, 0, 2058660585)
                // Each filter entry reads its own Boolean holder from the view model. Taps go
                // through TogglePrimaryFilterAction or ToggleSecondaryFilterAction, and the two
                // entries use different colour pairs.
                val primaryFilterSelected = currentTabFromViewModel.primaryFilterActive.value as Boolean
                val primaryChipColors = androidx.compose.material3.l4_2.a(AppColors.secondaryContainer, AppColors.secondary, composer)
                val primaryChipModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.o_2.c, 0.0F, 0.0F, 4.0F, 0.0F, 11)
                androidx.compose.material3.i3_2.c(primaryFilterSelected, TogglePrimaryFilterAction(currentTabFromViewModel), InventoryScreenSingletons.primaryFilterLabel, primaryChipModifier, false, null, null, null, primaryChipColors, null, null, null, composer, 3456, 0, 3824)
                val secondaryFilterSelected = currentTabFromViewModel.secondaryFilterActive.value as Boolean
                val secondaryChipColors = androidx.compose.material3.l4_2.a(AppColors.tertiaryContainer, AppColors.tertiary, composer)
                val secondaryChipModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.o_2.c, 0.0F, 0.0F, 4.0F, 0.0F, 11)
                androidx.compose.material3.i3_2.c(secondaryFilterSelected, ToggleSecondaryFilterAction(currentTabFromViewModel), InventoryScreenSingletons.secondaryFilterLabel, secondaryChipModifier, false, null, null, null, secondaryChipColors, null, null, null, composer, 3456, 0, 3824)
                a6.a_2.y(composer, false, true, false, false)
            }
            // These last y and r(false) calls close the outer node opened at the top of the
            // method. They must stay after every row, including the optional ones.
            a6.a_2.y(composer, false, false, true, false)
            composer.r(false)
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
