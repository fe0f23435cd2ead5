/*
 * Holds the customer list screen's state as Compose mutable state and drives paged loading.
 * Construction queues a first non-refresh load, and each queueLoad call launches the actual load
 * in the view model scope.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.SearchDebouncer
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.ui.components.DefaultSortOption
import kotlinx.coroutines.launch

class CustomerListViewModel(
    val customerRepository: CustomerRepository
) : ViewModel() {

    val customers = mutableStateOf<List<CustomerResponse>>(emptyList())
    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val searchQuery = mutableStateOf("")
    val isRefreshing = mutableStateOf(false)
    val selectedCustomer = mutableStateOf<CustomerResponse?>(null)
    /**
     * Page numbering starts at 1, and a refresh resets it to this value.
     */
    val currentPage = mutableStateOf(1)
    val hasMoreItems = mutableStateOf(true)
    val selectedFilter = mutableStateOf(DefaultSortOption.RECENT)
    val pageSize = 20
    val pendingAction = mutableStateOf<CustomerResponse?>(null)
    val showDeleteConfirm = mutableStateOf(false)
    val deleteError = mutableStateOf<String?>(null)
    val searchDebouncer = SearchDebouncer()

    init {
        queueLoad(refresh = false)
    }

    fun queueLoad(refresh: Boolean) {
        if (refresh) {
            currentPage.value = 1
            hasMoreItems.value = true
        }
        // A refresh always passes this check because hasMoreItems was just set to true, while a
        // non-refresh call after the last page returns without launching.
        if (!hasMoreItems.value && !refresh) return
        viewModelScope.launch {
            loadCustomers(refresh)
        }
    }

}
