/*
 * Holds a paged expense list as Compose state and fills it from ExpenseRepository. loadExpenses
 * fetches the page in currentPage. It appends that page, or replaces the list on refresh, then
 * advances the page and sets hasMore from the page size. The init block starts the first load and
 * mirrors every new expenses value into filteredExpenses through snapshotFlow. isLoading and
 * errorMessage expose each request's progress and failure message.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.ExpenseRepository
import kotlinx.coroutines.launch

class ExpenseListViewModel(val expenseRepository: ExpenseRepository) : ViewModel() {

    val expenses = mutableStateOf<List<Expense>>(emptyList())
    val filteredExpenses = mutableStateOf<List<Expense>>(emptyList())
    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    /** The expense categories, for the rows' category names. */
    val categories = mutableStateOf<List<*>>(emptyList<Any>())

    val currentPage = mutableStateOf(1)
    val hasMore = mutableStateOf(true)

    init {
        loadExpenses()
        viewModelScope.launch {
            snapshotFlow { expenses.value }.collect { filteredExpenses.value = it }
        }
    }

    fun loadExpenses(refresh: Boolean = false) {
        if (refresh) {
            currentPage.value = 1
            hasMore.value = true
        }
        // Without refresh, nothing is fetched once hasMore is false. A refresh first resets the
        // page to 1 and hasMore to true, so it always fetches.
        if (!hasMore.value && !refresh) return

        viewModelScope.launch {
            isLoading.value = true
            errorMessage.value = null
            when (val result = expenseRepository.getExpenses(page = currentPage.value)) {
                is Success -> {
                    val newExpenses = result.value
                    expenses.value = if (refresh) newExpenses else expenses.value + newExpenses
                    filteredExpenses.value = expenses.value
                    // The page advances only on success. hasMore stays true while a page brings at
                    // least 20 items: 20 gives true, and 19 gives false.
                    currentPage.value++
                    hasMore.value = newExpenses.size >= 20
                }
                is ErrorResult -> errorMessage.value = result.error.message
                else -> {}
            }
            // isLoading is reset after every outcome. An error leaves currentPage unchanged, so
            // the next call requests the same page again.
            isLoading.value = false
        }
    }
}

/** An expense of the list. */
typealias Expense = com.caldatec.core.network.api.ExpenseResponse

/** The failure of a result, as the expenses list reads it. */
internal val ErrorResult.error: Throwable get() = exception

/** loadExpenses as the load-more row calls it (force: start over). */
internal fun ExpenseListViewModel.loadExpenses(force: Boolean, named: Unit = Unit) = loadExpenses(refresh = force)
