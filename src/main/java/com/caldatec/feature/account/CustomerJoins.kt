package com.caldatec.feature.account

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.t2_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.SearchDebouncer
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.ui.components.DefaultSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn
import com.caldatec.core.data.repository.searchCustomers as searchCustomersCall

// Names the customer screens' pieces use for their view model (CustomerListViewModel, ProviderFactory
// case 5), the customer answer and the repository.

typealias CustomerResponse = com.caldatec.core.network.api.CustomerResponse

/** A customer row's item, as the list builder names it. */
typealias CustomerTimelineDto = com.caldatec.core.network.api.CustomerResponse

/** The paging footer's first state (loading). */
val DefaultSortOption.RECENT: Any get() = DefaultSortOption

/** A page of customers; a blank search lists them all. */
suspend fun CustomerRepository.searchCustomers(page: Int, search: String?) = searchCustomersCall(page, search ?: "")

/** Loads a page: the first again when reset (refresh or new search), else the next. */
fun CustomerListViewModel.loadCustomers(reset: Boolean) {
    if (reset) currentPage.value = 1
    viewModelScope.launch { LoadItemsCoroutine(this@loadCustomers, reset)() }
}

/** The search debouncer, as the search handler names it. */
val CustomerListViewModel.requestMutex: SearchDebouncer get() = searchDebouncer

fun SearchDebouncer.submit(scope: CoroutineScope, query: String, block: suspend (String) -> Unit) = debounce(scope, query, block)

fun SetLoadingCoroutine(viewModel: CustomerListViewModel, completion: Any?) = SetLoadingCoroutine(viewModel)

/** Typing in the search field: the bound onSearchQueryChange reference, whose body R8 merged into t2_2 (branch 7). */
fun CustomerListViewModel.onSearchQueryChange(query: String) {
    t2_2(1, this, CustomerListViewModel::class.java, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0, 7).invoke(query)
}

fun CustomerListViewModel.onClearSearch() = onSearchQueryChange("")

// ---- customer detail -----------------------------------------------------------------------

/**
 * The customer detail's view of the customers view model: the detail load keeps its customer, flag and error in
 * pendingAction, showDeleteConfirm and deleteError (LoadCustomerCoroutine), which the detail body reads as
 * selectedCustomer, isLoading and errorMessage.
 */
class CustomerDetailViewModel(val customers: CustomerListViewModel) {
    val isLoading get() = customers.showDeleteConfirm
    val errorMessage get() = customers.deleteError
    val selectedCustomer get() = customers.pendingAction
}

fun LoadCustomerCoroutine(viewModel: CustomerListViewModel, customerId: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { LoadCustomerCoroutine(viewModel, customerId)(this) }

class ReloadCustomerAction(private val viewModel: CustomerDetailViewModel, private val customerId: String) : () -> Unit {
    override fun invoke() = LoadCustomerAction(viewModel.customers, customerId)()
}

@Composable
fun RetryButtonLabel() = Text("Retry")

/** The detail card's rows (phone, e-mail, group, visits, spending, credit, acquisition). */
@Composable
fun CustomerInfoCardContent(customer: CustomerResponse) = CustomerDetailsContent(customer)(currentComposer, 0)

@Composable
fun CustomerNotesContent(customer: CustomerResponse) = CustomerNameText(customer)(currentComposer, 0)

/** The customer fields under the names the customer pieces read. */
val CustomerResponse.fullName: String? get() = name
val CustomerResponse.displayName: String? get() = name
val CustomerResponse.username: String? get() = phone
val CustomerResponse.note: String? get() = notes
val CustomerResponse.segment: String? get() = tier
val CustomerResponse.group: String? get() = tier
val CustomerResponse.tag: String? get() = tier
val CustomerResponse.acquisition: String? get() = acquisitionChannel
val CustomerResponse.isVip: Boolean get() = tier.equals("VIP", ignoreCase = true)

/** A customer's picture: the customer answer carries none (the row shows its round background). */
val CustomerResponse.profilePicture: String? get() = null

/** The avatar in a customer row (CustomerInfoContent): the customer's initials. */
typealias AccountContentGroupInner7 = CustomerAvatarContent

/**
 * The customer detail's state, as loadCustomer writes it: the flag, customer and error that the detail load keeps
 * in showDeleteConfirm, pendingAction and deleteError (LoadCustomerCoroutine).
 */
data class CustomerDetailUiState(val isLoading: Boolean, val selectedCustomer: CustomerResponse?, val errorMessage: String?)

class CustomerDetailStateHolder(private val viewModel: CustomerListViewModel) {
    var value: CustomerDetailUiState
        get() = CustomerDetailUiState(viewModel.showDeleteConfirm.value, viewModel.pendingAction.value, viewModel.deleteError.value)
        set(state) {
            viewModel.showDeleteConfirm.value = state.isLoading
            viewModel.pendingAction.value = state.selectedCustomer
            viewModel.deleteError.value = state.errorMessage
        }
}

val CustomerListViewModel._uiState: CustomerDetailStateHolder get() = CustomerDetailStateHolder(this)

/** A customer by id (the repository's lookup). */
val CustomerListViewModel.getCustomerUseCase: suspend (String) -> com.caldatec.core.common.Result<CustomerResponse>
    get() = { customerId -> customerRepository.getCustomer(customerId) }

// ---- the customer screen by phone (CustomerScreen) ----------------------------------------------------------

/** The customers screen's state as CustomerScreen collects it: the loaded customers, the list's and the detail's loads. */
data class CustomerScreenUiState(val merchantCustomers: List<CustomerResponse>, val isLoading: Boolean, val isActionLoading: Boolean)

private val customerScreenStates = java.util.WeakHashMap<CustomerListViewModel, kotlinx.coroutines.flow.StateFlow<CustomerScreenUiState>>()

val CustomerListViewModel.uiState: kotlinx.coroutines.flow.StateFlow<CustomerScreenUiState>
    get() = synchronized(customerScreenStates) {
        customerScreenStates.getOrPut(this) {
            val current = { CustomerScreenUiState(customers.value, isLoading.value, showDeleteConfirm.value) }
            androidx.compose.runtime.snapshotFlow(current).stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, current())
        }
    }

/** The customer's phone, by which CustomerScreen finds it. */
val CustomerResponse.ownerPhone: String? get() = phone

/** A customer's detail screen (the route's, for this customer). */
@Composable
fun CustomerDetailScreen(customer: CustomerResponse, onBack: () -> Unit, viewModel: CustomerListViewModel) =
    com.google.android.gms.internal.mlkit_vision_barcode.ke.CustomerDetailScreen(customer.id, onBack, viewModel)
