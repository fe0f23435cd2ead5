/*
 * Holds the snap-check screen state as Compose snapshot state, so composables that read a value
 * recompose when it is written. Many public names return the very same state object as another
 * property (isLoadingMore is isSubmitting, canLoadMore is canSubmit, itemNotes and _history are
 * history, itemCount is retryCount, rejectReason is note), so a write through one name is seen
 * through all of them. Paging goes through submit, which checks its guards and then runs
 * loadMoreItemsSuspend in viewModelScope. The remaining actions wrap this view model in an
 * InventoryActionRef or InventoryCallbackAdapter and invoke it at once.
 */
package com.caldatec.feature.snapcheck

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.data.repository.SnapCheckRepository
import com.caldatec.core.network.api.SnapCheckItemResponse
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.network.api.StoreResponse
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.caldatec.feature.sales.inventory.InventoryActionRef
import java.io.File
import kotlinx.coroutines.launch

class SnapCheckViewModel(
    val repository: SnapCheckRepository,
    val context: Context
) : ViewModel() {

    companion object {
        private const val PAGE_LIMIT = 100
    }

    // region State
    val response = mutableStateOf<SnapCheckResponse?>(null)
    /**
     * The collections are held as read-only types, so changing one means assigning a new value, as
     * ToggleItemAction does for selectedIds.
     */
    val items = mutableStateOf<List<SnapCheckItemResponse>>(emptyList())
    val itemsMap = mutableStateOf<Map<Int, String>>(emptyMap())
    val pendingItems = mutableStateOf<Map<Int, String>>(emptyMap())
    val history = mutableStateOf<Map<Int, String>>(emptyMap())
    val selectedIds = mutableStateOf<Set<Int>>(emptySet())
    val isLoading = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val readyFlag = mutableStateOf(false)
    val isReady: Boolean
        get() = readyFlag.value
    val searchQuery = mutableStateOf<String?>(null)
    val errorMessage = mutableStateOf<String?>(null)
    val note = mutableStateOf("")
    val discardDialogVisible = mutableStateOf(false)
    val selectedIndex = mutableIntStateOf(0)

    val hasSubmitted = mutableStateOf(false)
    var selectedStore by mutableStateOf<File?>(null)
    val step = mutableIntStateOf(1)
    val canSubmit = mutableStateOf(false)
    val retryCount = mutableIntStateOf(0)

    /**
     * This getter reads totalCountState, which is declared further down; it runs only when called,
     * after construction, so that field is already set. The value is the item count minus the
     * selected id count, so 10 items with 3 selected gives 7.
     */
    val totalCount: Int get() = totalCountState.value

    val limit = PAGE_LIMIT
    private val pendingState = mutableStateOf<Any?>(null)
    val expandedIds = mutableStateOf<Set<Int>>(emptySet())
    // endregion

    val currentItemsMap: Map<Int, String>
        get() = itemsMap.value

    val currentItems: List<SnapCheckItemResponse>
        get() = items.value

    val currentTotalCount: Int
        get() = totalCount

    val currentSelectedIds: Set<Int>
        get() = selectedIds.value

    val currentResponse: SnapCheckResponse?
        get() = response.value

    fun setSearchQuery(query: String?) {
        searchQuery.value = query
    }

    fun setDiscardDialogVisible(visible: Boolean) {
        this@SnapCheckViewModel.discardDialogVisible.value = visible
    }

    /**
     * Any one of three guards makes the call a no-op: no response loaded, a submit already
     * running, or canSubmit false. The response id is captured first, so the launched work keeps
     * targeting that snap check even if response changes afterwards.
     */
    fun submit() {
        val resp = response.value ?: return
        val id = resp.id
        if (isSubmitting.value) return
        if (!canSubmit.value) return

        // Because the work runs in viewModelScope, it is cancelled when the view model is cleared.
        viewModelScope.launch {
            submitSnapCheckInternal(id)
        }
    }

    // ---- The names the verify screen's pieces use for the state above, and its bound actions ----

    private val totalCountState = derivedStateOf { items.value.size - selectedIds.value.size }

    /** The last success text (verify, approve, reject, export). */
    val successMessage = mutableStateOf<String?>(null)
    /**
     * This is a read/write view of successMessage, so both names share one state.
     */
    var message: String?
        get() = successMessage.value
        set(value) { successMessage.value = value }
    var isExporting by mutableStateOf(false)

    /** The rejection reason being typed (note). */
    var rejectReason: String
        get() = note.value
        set(value) { note.value = value }
    /**
     * Each of these returns the existing state object rather than a new one, so setting
     * isLoadingMore.value also changes isSubmitting, and with it the guard in submit.
     */
    val isLoadingMore: MutableState<Boolean> get() = isSubmitting
    val canLoadMore: MutableState<Boolean> get() = canSubmit
    val itemNotes: MutableState<Map<Int, String>> get() = history
    val _history: MutableState<Map<Int, String>> get() = history
    val itemCount: MutableIntState get() = retryCount
    val _response: SnapCheckResponse? get() = response.value

    fun getItems(): List<SnapCheckItemResponse> = items.value
    fun getItemsMap(): Map<Int, String> = itemsMap.value
    fun getSelectedIds(): Set<Int> = selectedIds.value
    /**
     * Keeps the order of items, and drops selected ids that have no matching item.
     */
    fun getSelectedItems(): List<SnapCheckItemResponse> = items.value.filter { it.id in selectedIds.value }
    fun getResponse(): SnapCheckResponse? = response.value
    fun setReadyFlag(value: Boolean) { readyFlag.value = value }
    fun setHasSubmitted(value: Boolean) { hasSubmitted.value = value }
    fun setError(error: String?) { errorMessage.value = error }
    /**
     * The reject dialog and the discard dialog share the single discardDialogVisible flag.
     */
    fun setShowRejectDialog(show: Boolean) = setDiscardDialogVisible(show)

    /** True while a verify, approve, reject or export is running. */
    fun isProcessing(): Boolean = hasSubmitted.value || readyFlag.value || isExporting

    /** The next page of items (submit's work). */
    suspend fun submitSnapCheckInternal(snapCheckId: Int) = loadMoreItemsSuspend(snapCheckId)
    /**
     * Both paging entry points go through submit, so they obey the same response, isSubmitting and
     * canSubmit guards.
     */
    fun loadMore() = submit()
    fun loadNextPage() = submit()
    fun loadSnapCheck(snapCheckId: Int) = loadSnapCheckCoroutine(snapCheckId)
    /**
     * Each action builds a fresh InventoryActionRef from a fixed number and this view model and
     * invokes it immediately, so nothing is kept between calls.
     */
    fun exportToExcel() { InventoryActionRef(19, this).invoke() }
    fun verifySelected() { InventoryActionRef(20, this).invoke() }
    fun showRejectDialog() { InventoryActionRef(21, this).invoke() }
    fun approveSnapcheck() { InventoryActionRef(23, this).invoke() }
    fun hideRejectDialog() { InventoryActionRef(25, this).invoke() }
    fun confirmReject() { InventoryActionRef(26, this).invoke() }
    fun onRejectionReasonChange(reason: String) = com.caldatec.feature.sales.inventory.InventoryCallbackAdapter(this, 27).invoke(reason)
}
