package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.CreateExpenseAction
import com.caldatec.core.network.api.ExpenseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

/**
 * Saves the quick-action expense form through the expense repository on the IO
 * dispatcher. On success it shows "Expense recorded (…)", resets the form and
 * calls [onSuccess]; on error it shows the error message or a fallback text.
 */
internal class SaveExpenseAction(
    private val viewModel: QuickActionsViewModel,
    private val amountDecimal: BigDecimal,
    private val onSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The save as the submit click launches it (with the suspend lambda's continuation slot). */
    constructor(viewModel: QuickActionsViewModel, amountDecimal: BigDecimal, onSuccess: () -> Unit, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, amountDecimal, onSuccess)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Flag saving and clear any earlier error before the repository call, so the UI never
        // shows a stale error while saving.
        viewModel.isSaving.value = true
        viewModel.setErrorMessage(null)
        // Two decimals, rounded half up, as a plain string without exponent notation: 12.345
        // becomes "12.35" and 1E+3 becomes "1000.00".
        val amount = amountDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString()
        val customerId = viewModel.customerId.value
        val categoryId = viewModel.selectedCategory.value?.id
        val paymentMethod = viewModel.paymentMethod.value
        // The device's local date in ISO form (yyyy-MM-dd).
        val date = LocalDate.now().toString()
        val result = withContext(
            Dispatchers.IO,
            CreateExpenseAction(
                expenseRepository = viewModel.expenseRepository,
                amount = amount,
                customerId = customerId,
                expenseDate = date,
                paymentMethod = paymentMethod,
                categoryId = categoryId,
                description = null,
            ),
        )
        when (result) {
            is Success -> {
                // Success data is expected to be an ExpenseResponse; any other type throws here.
                val createdExpense = result.data as ExpenseResponse
                // A null claim number gives "Expense recorded ()".
                viewModel.successMessage.value = "Expense recorded (" + (createdExpense.claimNumber ?: "") + ")"
                viewModel.resetForm()
                onSuccess()
            }
            is ErrorResult -> viewModel.setErrorMessage(result.exception.message ?: "Failed to save expense")
            else -> {}
        }
        // Reached after both outcomes, so the form can be submitted again.
        viewModel.isSaving.value = false
    }
}
