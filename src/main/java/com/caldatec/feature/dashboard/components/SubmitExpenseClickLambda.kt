/*
 * Validates the quick expense form on click. When both fields pass, it launches SaveExpenseAction
 * in the view model scope with the parsed amount and the dismiss callback.
 */
package com.caldatec.feature.dashboard.components

import androidx.lifecycle.viewModelScope
import com.caldatec.feature.dashboard.QuickActionsViewModel
import com.caldatec.feature.dashboard.SaveExpenseAction
import java.math.BigDecimal
import kotlinx.coroutines.launch

class SubmitExpenseClickLambda(
    private val viewModel: QuickActionsViewModel,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val amount = viewModel.amount.value.toBigDecimalOrNull()
        // Description is checked first, so a blank description reports its error even when the
        // amount is bad. An amount of "12.50" launches the save, while "0", "-3" or "abc" (null
        // after parsing) fall to the else branch.
        when {
            viewModel.description.value.isBlank() ->
                viewModel.setErrorMessage("Description is required")

            amount != null && amount > BigDecimal.ZERO ->
                viewModel.viewModelScope.launch(
                    block = SaveExpenseAction(
                        viewModel,
                        amount,
                        onDismiss,
                        null
                    )
                )

            else ->
                viewModel.setErrorMessage("Enter a valid amount")
        }
    }
}
