package com.caldatec.feature.dashboard

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.coroutineScope
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.data.repository.ExpenseRepository
import com.caldatec.core.network.api.ExpenseCategoryResponse

/**
 * ViewModel for the dashboard quick actions. Holds the form state and the
 * repositories used by the actions.
 */
class QuickActionsViewModel(
    val customerRepository: CustomerRepository,
    val expenseRepository: ExpenseRepository,
) : ViewModel() {

    /**
     * The amount, note and reference fields are cleared by clearAmountFields, not resetForm.
     */
    val amount = mutableStateOf("")

    val note = mutableStateOf("")

    val reference = mutableStateOf("")

    val isDialogVisible = mutableStateOf(false)

    val selectedCustomer = mutableStateOf<String?>(null)

    val selectedSale = mutableStateOf<String?>(null)

    val description = mutableStateOf("")

    /**
     * An empty string means no customer is chosen. It is passed unchanged to CreateExpenseAction.
     */
    val customerId = description

    val selectedCategory = mutableStateOf<ExpenseCategoryResponse?>(null)

    val categories = mutableStateOf<List<ExpenseCategoryResponse>>(emptyList())

    /**
     * The default here must match the value restored in resetForm.
     */
    val paymentMethod = mutableStateOf("CASH")

    val isSaving = mutableStateOf(false)

    val successMessage = mutableStateOf<String?>(null)

    val errorMessage = mutableStateOf<String?>(null)

    val isCategoryLoading = mutableStateOf(false)

    /**
     * Leaves the expense fields, categories and messages untouched.
     */
    fun clearAmountFields() {
        amount.value = ""
        note.value = ""
        reference.value = ""
        selectedCustomer.value = null
        selectedSale.value = null
    }

    /**
     * Clears the success message as well as the error. The amount fields and the loaded categories
     * are kept.
     */
    fun resetForm() {
        description.value = ""
        customerId.value = ""
        selectedCategory.value = null
        paymentMethod.value = "CASH"
        successMessage.value = null
        setErrorMessage(null)
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }
}

// The add-customer form's state under the names its save step uses (saving flag, success and
// error text).
internal val QuickActionsViewModel._isDialogVisible get() = isDialogVisible
internal val QuickActionsViewModel._selectedCustomer get() = selectedCustomer
internal val QuickActionsViewModel._selectedSale get() = selectedSale

/** The active expense categories, loaded into the form. */
internal suspend fun QuickActionsViewModel.fetchCategories() = coroutineScope { FetchNotificationsContinuation(this@fetchCategories)(this) }

/** An expense category of the form. */
typealias CategoryItem = ExpenseCategoryResponse

/** The created customer's id, the fallback of its name in the success message. */
internal val com.caldatec.core.network.api.CustomerResponse.customerId: String get() = id
