/*
 * Lays out the customer list body inside a box built around the given padding. During each call it
 * reads the view model's isLoading, errorMessage and customers states, and these pick exactly one
 * of four bodies. Loading comes first, then a non-null error, then an empty customer list, and
 * only after those the lazy list from CustomerListBuilder, which also gets onCustomerClick. The
 * outer box and the error and empty columns each run the same node setup steps through the
 * composer and LayoutNodeHelper. Each body sits inside its own V/r pair, and the whole box is
 * closed by a final endLayoutGroups.
 */
package com.caldatec.feature.account

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composehelpers.LayoutNodeHelper
import kotlin.jvm.internal.Lambda
import shape.ColorsProvider

/**
 * Customer list body: a loading indicator, an error with retry, an empty state, or the list itself.
 */
class CustomerListContent2(
    private val viewModel: CustomerListViewModel,
    private val onCustomerClick: (CustomerResponse) -> Unit,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * padding must be PaddingValues, composer a Composer and changed a Number, or the casts throw.
     * In the skip check, when changed masked by 0xe is zero, f(padding) adds 4 for a change or 2
     * for none. The result masked by 0x5b must then equal 18 before D() is asked. With changed =
     * 16 and no change the result is 18, so P() may run; with a change it is 20, which masks to
     * 16, so the body is drawn.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("NAME_SHADOWING") val padding = padding as androidx.compose.foundation.layout.PaddingValues
        @Suppress("NAME_SHADOWING") val composer = composer as androidx.compose.runtime.Composer
        @Suppress("NAME_SHADOWING") val changed = (changed as Number).toInt()
        // Both alignments are read before the skip check. columnAlignment goes to the error and
        // empty column policies, and boxAlignment goes with baseModifier into boxScope.a for the
        // first three bodies.
        val columnAlignment = androidx.compose.ui.b_2.b0
        val boxAlignment = androidx.compose.ui.b_2.S
        // Skip when the padding is unchanged and the composer allows skipping.
        if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2) else changed) and 0x5b) == 18 &&
            (composer as androidx.compose.runtime.Composer).D()
        ) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // fillMaxSize is wrapped by r_2.e with AppColors.background and c0_2.a, and then by
            // b_2.n with padding, to form the outer modifier; the lazy list also uses fillMaxSize
            // directly.
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.p1_2.c
            val modifier = androidx.compose.foundation.layout.b_2.n(
                androidx.compose.foundation.r_2.e(
                    fillMaxSize,
                    AppColors.background,
                    androidx.compose.ui.graphics.c0_2.a,
                ),
                padding,
            )
            // Local copies of the constructor properties; DismissEditAction and
            // CustomerListBuilder are built from these values.
            val viewModel = viewModel
            val onCustomerClick = onCustomerClick
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(733328855)
            // The outer box's measure policy comes from r_2.c with b_2.c and false, and it is
            // written to the node before the content is materialized.
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(
                androidx.compose.ui.b_2.c,
                false,
                composerImpl,
            )
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val materialized = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            // O picks between m(nodeFactory) and k0(). Each column repeats this choice with the
            // same nodeFactory read above.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            // The measure policy and the local map are written with s_2.P against l_2.e and then
            // l_2.d, before the key hash check and materializeContent; both columns keep this
            // order.
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val keyHashUpdater = androidx.compose.ui.node.l_2.f
            // updateCompositeKeyHash runs when O is true or when L() differs from the
            // compositeKeyHash read from P earlier, with keyHashUpdater passed along.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                LayoutNodeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashUpdater)
            }
            // This materializeContent is matched by the endLayoutGroups call at the end of the
            // else block, so any new body has to be added between the two.
            LayoutNodeHelper.materializeContent(composerImpl, materialized, composerImpl, 0, 2058660585)
            // The values are cast to Boolean, String? and List<*> below, so a state holding any
            // other type throws ClassCastException.
            val loadingState = viewModel.isLoading
            val customersState = viewModel.customers
            val errorState = viewModel.errorMessage
            val booleanValue = loadingState.value as Boolean
            val baseModifier = androidx.compose.ui.o_2.c
            val boxScope = androidx.compose.foundation.layout.w_2.a
            // Precedence example: with isLoading true and errorMessage set, only the indicator is
            // drawn. With isLoading false, an error present and an empty list, the error body wins
            // over the empty state.
            if (booleanValue) {
                composerImpl.V(835191987)
                val indicatorModifier = boxScope.a(baseModifier, boxAlignment)
                // The indicator gets AppColors.primary, and as its last argument the modifier from
                // boxScope.a(baseModifier, boxAlignment).
                androidx.compose.material3.k9_2.a(
                    0.0f,
                    0,
                    0,
                    28,
                    AppColors.primary,
                    0L,
                    composerImpl,
                    indicatorModifier,
                )
                composerImpl.r(false)
            } else if ((errorState.value as String?) != null) {
                composerImpl.V(835468879)
                // The error and empty columns both wrap boxScope.a(baseModifier, boxAlignment)
                // with b_2.o and 32, and both take their policy from b0_2.a with l_2.c and
                // columnAlignment.
                val errorModifier = androidx.compose.foundation.layout.b_2.o(
                    boxScope.a(baseModifier, boxAlignment),
                    32,
                )
                composerImpl.V(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                    androidx.compose.foundation.layout.l_2.c,
                    columnAlignment,
                    composerImpl,
                )
                // Repeats the outer box's node setup for the column, with its own key hash, local
                // map and materialized modifier, but shares nodeFactory and keyHashUpdater.
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnMaterialized = androidx.compose.ui.layout.t_2.k(errorModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, androidx.compose.ui.node.l_2.d)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    LayoutNodeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashUpdater)
                }
                LayoutNodeHelper.materializeContent(composerImpl, columnMaterialized, composerImpl, 0, 2058660585)
                // The !! relies on the non-null check on errorState that chose this branch.
                val message = errorState.value as String?
                fg.b(
                    message!!,
                    null,
                    AppColors.error,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Typography.body,
                    composerImpl,
                    0,
                    0,
                    65530,
                )
                // The same b_2.d call with p1_2.g(baseModifier, AppDimens.itemSpacing) goes
                // between the message and the button here, and between the icon and the title in
                // the empty body.
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(baseModifier, AppDimens.itemSpacing),
                )
                // The button's click is a new DismissEditAction over the view model, and its
                // content is the shared AccountActionComposables.actionLambda06.
                androidx.compose.material3.y_2.n(
                    DismissEditAction(viewModel),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    AccountActionComposables.actionLambda06,
                    composerImpl,
                    805306368,
                    510,
                )
                // Closes the column's layout groups; the r(false) that follows pairs with this
                // branch's V(835468879).
                LayoutNodeHelper.endLayoutGroups(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if ((customersState.value as List<*>).isEmpty()) {
                composerImpl.V(836264773)
                val emptyModifier = androidx.compose.foundation.layout.b_2.o(
                    boxScope.a(baseModifier, boxAlignment),
                    32,
                )
                composerImpl.V(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                    androidx.compose.foundation.layout.l_2.c,
                    columnAlignment,
                    composerImpl,
                )
                composerImpl.V(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnMaterialized = androidx.compose.ui.layout.t_2.k(emptyModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, androidx.compose.ui.node.l_2.d)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    LayoutNodeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashUpdater)
                }
                LayoutNodeHelper.materializeContent(composerImpl, columnMaterialized, composerImpl, 0, 2058660585)
                // id.a receives p1_2.m(baseModifier, 64), ColorsProvider.iconShape and
                // AppColors.surfaceVariant, with AccountActionComposables.actionLambda07 as its
                // content.
                androidx.compose.material3.id.a(
                    androidx.compose.foundation.layout.p1_2.m(baseModifier, 64),
                    ColorsProvider.iconShape,
                    AppColors.surfaceVariant,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    AccountActionComposables.actionLambda07,
                    composerImpl,
                    12582918,
                    120,
                )
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(baseModifier, AppDimens.itemSpacing),
                )
                // The title and the hint below use Typography.title and Typography.caption,
                // colored with AppColors.textPrimary and AppColors.textSecondary.
                fg.b(
                    "No customers found",
                    null,
                    AppColors.textPrimary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Typography.title,
                    composerImpl,
                    6,
                    0,
                    65530,
                )
                fg.b(
                    "Add customers during POS sales or use quick add",
                    null,
                    AppColors.textSecondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Typography.caption,
                    composerImpl,
                    6,
                    0,
                    65530,
                )
                LayoutNodeHelper.endLayoutGroups(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else {
                composerImpl.V(837765390)

                // The lazy list gets fillMaxSize as its modifier and content padding built from
                // the AppDimens horizontal, top and bottom values. CustomerListBuilder receives
                // the view model and onCustomerClick.
                androidx.compose.foundation.lazy.o_2.a(
                    fillMaxSize,
                    null,
                    androidx.compose.foundation.layout.e1_2(
                        AppDimens.contentPaddingHorizontal,
                        AppDimens.contentPaddingTop,
                        AppDimens.contentPaddingHorizontal,
                        AppDimens.contentPaddingBottom,
                    ),
                    false,
                    null,
                    null,
                    null,
                    false,
                    CustomerListBuilder(viewModel, onCustomerClick),
                    composerImpl,
                    6,
                    250,
                )

                composerImpl.r(false)
            }
            // Runs after whichever of the four bodies was drawn and closes the box opened by the
            // first materializeContent.
            LayoutNodeHelper.endLayoutGroups(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
