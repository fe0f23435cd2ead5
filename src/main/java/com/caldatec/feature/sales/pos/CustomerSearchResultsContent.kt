/*
 * Lists customer suggestions from PosViewModel as clickable rows, at most five of them. Each row
 * has an icon, a name line and an optional phone line, followed by a divider. The list is read
 * from viewModel.customerSuggestions on every call, so the rows follow whatever that state holds
 * at that moment. A click on a row builds a SelectCustomerAction from the view model, that row's
 * customer and onCustomerSearchChange. Each row nests a row node, which holds a text-column node,
 * inside the outer column node, and every node is opened and closed inside the loop pass that
 * created it.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.google.android.gms.internal.mlkit_vision_barcode.rb
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.IconSizes
import com.caldatec.core.ui.theme.Spacing

import outlines.LayoutOutlines

/**
 * onCustomerSearchChange is never called here; it is only handed to each row's
 * SelectCustomerAction.
 */
internal class CustomerSearchResultsContent(
    private val viewModel: PosViewModel,
    private val onCustomerSearchChange: (String) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        modifier: Int
    ) {
        // Read before the skip check and reused by both the outer column and every text column.
        val startAlignment = androidx.compose.ui.b_2.a0
        // Calls P() and emits nothing when the bits under mask 11 equal 2 and D() returns true.
        if ((modifier and 11) == 2 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            val composerImpl = composer as ComposerImpl
            // Outer column layout node
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                startAlignment,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val baseModifier = Modifier
            // The outer column's materializer is built from the bare Modifier, so the column adds
            // no modifier of its own and all padding is applied per row.
            val materializer = androidx.compose.ui.layout.t_2.k(baseModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            LayoutOutlines.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
            composerImpl.V(-1449334600)
            // At most five suggestions are shown
            for (customer in (viewModel.customerSuggestions.value as List<CustomerResponse>).take(5)) {
                // The click action is built fresh on each pass for that row's customer, so no two
                // rows share a handler.
                val clickableModifier = androidx.compose.foundation.r_2.j(
                    androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f),
                    false,
                    null,
                    SelectCustomerAction(viewModel, customer, onCustomerSearchChange),
                    7
                )
                // Kept in a local so the divider after the row uses the same horizontal inset as
                // the row's content.
                val horizontalPadding = Spacing.listItemHorizontal
                val rowModifier = androidx.compose.foundation.layout.b_2.p(clickableModifier,
                    horizontalPadding,
                    Spacing.listItemVertical)
                val verticalAlignment = androidx.compose.ui.b_2.Y
                // Row layout node
                composerImpl.V(693286680)
                val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.foundation.layout.l_2.a,
                    verticalAlignment,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.n()
                val rowNodeFactory = androidx.compose.ui.node.l_2.b
                val rowMaterializer = androidx.compose.ui.layout.t_2.k(rowModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(rowNodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(composerImpl, rowLocalMap, setLocalMap)
                val rowSetKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    LayoutOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                // Unlike the outer column and the text column, this materializer is invoked
                // directly and V(2058660585) is issued separately; the other two go through
                // materializeAndStartGroup with that same value.
                rowMaterializer.invoke(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
                composerImpl.V(2058660585)
                // The icon and the phone line share secondaryColor.
                val icon = rb.a()
                val secondaryColor = AppColors.textSecondary
                androidx.compose.material3.d5.a(icon,
                    null,
                    androidx.compose.foundation.layout.p1_2.m(baseModifier, IconSizes.medium),
                    secondaryColor,
                    composerImpl,
                    48,
                    0)
                androidx.compose.foundation.layout.b_2.d(composerImpl,
                    androidx.compose.foundation.layout.p1_2.p(baseModifier, Spacing.extraSmall))
                // Text column layout node
                composerImpl.V(-483455358)
                val textColumnPolicy = androidx.compose.foundation.layout.b0_2.a(
                    androidx.compose.foundation.layout.l_2.c,
                    startAlignment,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val textColumnKeyHash = composerImpl.P
                val textColumnLocalMap = composerImpl.n()
                val textColumnMaterializer = androidx.compose.ui.layout.t_2.k(baseModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    // The text column reuses rowNodeFactory and the row's setter values. Only its
                    // policy, local map, key hash and materializer are new.
                    composerImpl.m(rowNodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, textColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, textColumnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != textColumnKeyHash) {
                    LayoutOutlines.updateCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, rowSetKeyHash)
                }
                LayoutOutlines.materializeAndStartGroup(composerImpl, textColumnMaterializer, composerImpl, 0, 2058660585)
                // The displayed text falls back from name to email to an empty string, so a
                // customer with neither still gets a row, with blank text.
                fg.b(customer.name ?: customer.email ?: "",
                    null,
                    0L,
                    0L,
                    null,
                    FontWeight.U,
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
                    AppTypography.bodyMedium,
                    composerImpl,
                    196608,
                    0,
                    65502)
                val phone = customer.phone
                // A row without a phone skips the phone call but still passes through this V and
                // the later r(false), so both cases follow the same group calls.
                composerImpl.V(-68733310)
                if (phone != null) {
                    fg.b(phone,
                        null,
                        secondaryColor,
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
                        AppTypography.bodySmall,
                        composerImpl,
                        0,
                        0,
                        65530)
                }
                // The divider call comes after both endGroups calls, outside the text-column and
                // row setup.
                LayoutOutlines.endGroups(composerImpl, false, false, true, false)
                LayoutOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.r(false)
                // A divider follows every row, including the last one, inset horizontally by
                // horizontalPadding.
                androidx.compose.material3.y_2.f(
                    androidx.compose.foundation.layout.b_2.q(baseModifier, horizontalPadding, 0.0f, 2),
                    0.0f,
                    AppColors.divider,
                    composerImpl,
                    0,
                    2)
            }
            // With zero suggestions, the outer column is still opened and closed, just with no
            // children.
            LayoutOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
    }
}
