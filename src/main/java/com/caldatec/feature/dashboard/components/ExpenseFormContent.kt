/*
 * Lays out an expense entry form from QuickActionsViewModel state. A column holds an amount field
 * and a description field, then a box with a read-only category field and its dropdown, then a row
 * of three payment chips, then optional error and success text. Each pass reads the view model's
 * state values directly and hands the view model to handler objects such as AmountChangeHandler
 * and PaymentMethodClickHandler. The showCategoryDropdown state is shared by the dropdown icon,
 * the dismiss handler and the menu items. Each container repeats one sequence before its children:
 * policy, key hash, locals, node branch, setters, invokeMaterialized. Each is closed afterwards by
 * endGroups and r(false) in nested order.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.R
import com.caldatec.core.network.api.ExpenseCategoryResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda
import outlines.ComposeOutlines
import resources.StringResources

/**
 * Holds the view model, the currency symbol used by the amount label, and the dropdown flag. The
 * same flag object goes to the icon, the dismiss handler and the menu items, so all three read one
 * value.
 */
class ExpenseFormContent(
    private val viewModel: QuickActionsViewModel,
    private val currencySymbol: String,
    private val showCategoryDropdown: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Same test as the other content lambdas: flags that mask with 11 to 2, with D() true, only
     * call P(); any other value builds the whole form.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        if ((changedFlags and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val startArrangement = androidx.compose.foundation.layout.l_2.a
            // The 12f spacing built here is the first argument of the column policy below.
            val spacing = androidx.compose.foundation.layout.i_2(12f)
            val currentViewModel = viewModel
            val symbol = currencySymbol
            val dropdownState = showCategoryDropdown
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Column holding the amount, description, category and payment method inputs
            composerImpl.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                spacing,
                androidx.compose.ui.b_2.a0, composerImpl
            )
            composerImpl.V(-1323940314)
            // The key hash is read before the node branch so the check after the setters can
            // compare it with L().
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val modifierCompanion = androidx.compose.ui.o_2.c
            val columnContent = androidx.compose.ui.layout.t_2.k(modifierCompanion)
            composerImpl.Y()
            // Calls m(nodeFactory) when O is true and k0() otherwise; the box and row below repeat
            // this same branch with the same nodeFactory.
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
            // The key hash setter runs only when O is true or L() returns something other than the
            // hash read before the node branch.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            // Comes after the setters and before the first field, the same order the box and row
            // follow for their own content.
            ComposeOutlines.invokeMaterialized(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // errorState is read once and feeds three places: the amount flag, the description
            // flag and the message text at the end.
            val amountState = currentViewModel.amount
            val descriptionState = currentViewModel.description
            val errorState = currentViewModel.errorMessage
            val amountText = amountState.value as String
            val amountModifier = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            val amountKeyboard = androidx.compose.foundation.text.w1_2(9, 0, 27)
            // Flagged only when an error message exists and the amount is blank. For example,
            // error set with amount "" gives true, with "12" gives false; no error gives false
            // whatever the amount.
            val amountError =
                (errorState.value as String?) != null && (currentViewModel.amount.value as String).isBlank()
            // OneArgAmountLabel receives the currency symbol; amountKeyboard is passed only to
            // this field, and the description and category fields leave that slot null.
            xd.a(
                amountText, AmountChangeHandler(currentViewModel), amountModifier, true, false, false, amountError, null, null,
                androidx.compose.runtime.internal.i_2.b(composerImpl, -606681895, OneArgAmountLabel(symbol)), null, null, null,
                false, 0, 0, null, null, amountKeyboard, null, composerImpl, 805309824, 100663296, 785840
            )

            val descriptionText = descriptionState.value as String
            val descriptionModifier = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            // Same rule as the amount: a filled description stays unflagged even while an error
            // message is showing.
            val descriptionError =
                (errorState.value as String?) != null && (descriptionState.value as String).isBlank()
            // Description edits are handed to SearchQueryChangeHandler, and the label is the
            // shared ExpenseFormLambdas.DescriptionLabel rather than a lambda built here.
            xd.a(
                descriptionText, SearchQueryChangeHandler(currentViewModel), descriptionModifier, true, false, false,
                descriptionError, null, null, ExpenseFormLambdas.DescriptionLabel, null, null, null, false, 0, 3,
                null, null, null, null, composerImpl, 805309824, 199680, 1007024
            )

            // Box holding the read-only category field and its dropdown menu
            val categoryModifier = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            // The box policy takes b_2.c and false; the box stays open until the endGroups after
            // the dropdown menu.
            composerImpl.V(733328855)
            val boxPolicy = androidx.compose.foundation.layout.r_2.c(
                androidx.compose.ui.b_2.c,
                false, composerImpl
            )
            composerImpl.V(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxContent = androidx.compose.ui.layout.t_2.k(categoryModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeOutlines.invokeMaterialized(composerImpl, boxContent, composerImpl, 0, 2058660585)
            // No selection yields a null name, which makes the field fall back to the string
            // resource below.
            val selectedCategory = currentViewModel.selectedCategory.value as ExpenseCategoryResponse?
            val categoryName: String? = if (selectedCategory != null) {
                selectedCategory.name
            } else {
                null
            }
            composerImpl.V(-1055120424)
            // Example: with no category chosen the field shows R.string.select_category; once one
            // is chosen, its name replaces that text.
            val categoryText = categoryName ?: StringResources.stringResource(R.string.select_category, composerImpl)
            composerImpl.r(false)
            val categoryFieldModifier = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            // ReadOnlyValueChange.INSTANCE is the value-change argument, and the sixth argument is
            // true here but false in the other two fields; CategoryDropdownIcon receives the
            // shared dropdown flag.
            xd.a(
                categoryText, ReadOnlyValueChange.INSTANCE, categoryFieldModifier, true, false, true, false, null, null,
                ExpenseFormLambdas.CategoryLabel, null,
                androidx.compose.runtime.internal.i_2.b(composerImpl, 69678510, CategoryDropdownIcon(dropdownState)), null,
                false, 0, 0, null, null, null, null, composerImpl, 805506480, 48, 1045968
            )
            val dropdownExpanded = dropdownState.value as Boolean
            composerImpl.V(-1055092891)
            // A HideCategoryDropdown is built only when L() returns the l_2.a value, and it is
            // then passed to h0. On other passes the object L() returned is cast and reused, so
            // the menu keeps one dismiss instance.
            var rememberedDismiss = composerImpl.L()
            if (rememberedDismiss === androidx.compose.runtime.l_2.a) {
                rememberedDismiss = HideCategoryDropdown(dropdownState)
                composerImpl.h0(rememberedDismiss)
            }
            val onDropdownDismiss = rememberedDismiss as () -> Unit
            composerImpl.r(false)
            // The menu call gets the expanded flag first and the remembered dismiss handler
            // second; CategoryDropdownItems receives both the view model and the shared flag.
            androidx.compose.material3.y_2.c(
                dropdownExpanded, onDropdownDismiss, null, 0L, null, null,
                androidx.compose.runtime.internal.i_2.b(
                    composerImpl, -1721305582,
                    CategoryDropdownItems(currentViewModel, dropdownState)
                ), composerImpl, 1572912, 60
            )
            // Closes the box section with the pattern false, true, false, false, the same pattern
            // ExpenseItemRow and GradientBarContent use after their rows.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)

            // Row of payment method chips
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.runtime.n_2.d(8f, composerImpl, 693286680),
                androidx.compose.ui.b_2.X, composerImpl
            )
            // The row policy was built from an 8f spacing and b_2.X; the setup that follows
            // repeats the column's sequence with the row's own key hash and locals.
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowContent = androidx.compose.ui.layout.t_2.k(modifierCompanion)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeOutlines.invokeMaterialized(composerImpl, rowContent, composerImpl, 0, 2058660585)
            composerImpl.V(-1055059959)
            // The three method codes are fixed and drawn in this order. A chip is selected only
            // when paymentMethod equals its code, so a null or unknown value selects none; MPESA
            // selects only the second chip.
            for (method in listOf("CASH", "MPESA", "CARD")) {
                // Each chip's click handler and label capture that chip's own method string, not
                // the loop variable after the loop ends.
                androidx.compose.material3.i3_2.c(
                    (currentViewModel.paymentMethod.value as String?) == method,
                    PaymentMethodClickHandler(currentViewModel, method),
                    androidx.compose.runtime.internal.i_2.b(composerImpl, -1416403910, PaymentMethodLabel(method)),
                    null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088
                )
            }
            // Closes the row; the r(false) that follows sits opposite the V call made just before
            // the loop.
            ComposeOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)

            val errorMessage = errorState.value as String?
            composerImpl.V(-57025837)
            // Error text appears only for a non-null message, in AppColors.Error with BodySmall;
            // the same value also sets the field flags above.
            if (errorMessage != null) {
                fg.b(
                    errorMessage, null, AppColors.Error, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppTypography.BodySmall, composerImpl, 0, 0, 65530
                )
            }
            composerImpl.r(false)
            val successMessage = currentViewModel.successMessage.value as String?
            composerImpl.V(-57020747)
            // Success text is checked on its own, so both messages show together when both values
            // are non-null.
            if (successMessage != null) {
                fg.b(
                    successMessage, null, AppColors.Success, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppTypography.BodySmall, composerImpl, 0, 0, 65530
                )
            }
            // Final close of the column, after both message texts, so the messages stay inside it
            // below the chip row.
            ComposeOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
    }
}
