package com.caldatec.feature.dashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.ExpenseRepository
import kotlinx.coroutines.launch

class ExpenseListViewModel(val expenseRepository: ExpenseRepository) : ViewModel() {

    var expenses by mutableStateOf<List<Expense>>(emptyList())
    var filteredExpenses by mutableStateOf<List<Expense>>(emptyList())
    var isLoading by mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)

    private var currentPage by mutableStateOf(1)
    private var hasMore by mutableStateOf(true)

    init {
        loadExpenses()
        // filteredExpenses mirrors every new expenses value, in addition to the direct assignment
        // after each load.
        viewModelScope.launch {
            snapshotFlow { expenses }.collect { filteredExpenses = it }
        }
    }

    fun loadExpenses(refresh: Boolean = false) {
        if (refresh) {
            currentPage = 1
            hasMore = true
        }
        // Without refresh, no request is made once a short page has ended the list.
        if (!hasMore && !refresh) return

        viewModelScope.launch {
            isLoading = true
            errorMessage = null
            when (val result = expenseRepository.getExpenses(page = currentPage)) {
                is Success -> {
                    val newExpenses = result.value
                    expenses = if (refresh) newExpenses else expenses + newExpenses
                    filteredExpenses = expenses
                    // The page advances only on success, so an error retries the same page. A page
                    // of 20 or more leaves hasMore true, and 19 clears it.
                    currentPage++
                    hasMore = newExpenses.size >= 20
                }
                is ErrorResult -> errorMessage = result.error.message
                else -> {}
            }
            isLoading = false
        }
    }
}
