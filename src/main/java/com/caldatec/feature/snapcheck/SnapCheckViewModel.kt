package com.caldatec.feature.snapcheck

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.data.repository.SnapCheckRepository
import com.caldatec.core.network.api.SnapCheckItemResponse
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.network.api.StoreResponse
import kotlinx.coroutines.launch

/**
 * Screen state for the snap check flow. Every field is Compose state, so composables that read a
 * value recompose when it is written.
 */
class SnapCheckViewModel(
    val repository: SnapCheckRepository,
    val context: Context
) : ViewModel() {

    companion object {
        private const val PAGE_LIMIT = 100
    }

    // region State
    val response = mutableStateOf<SnapCheckResponse?>(null)
    val items = mutableStateOf<List<SnapCheckItemResponse>>(emptyList())
    val itemsMap = mutableStateOf<Map<Int, SnapCheckItemResponse>>(emptyMap())
    val pendingItems = mutableStateOf<Map<Int, SnapCheckItemResponse>>(emptyMap())
    val history = mutableStateOf<Map<Int, SnapCheckResponse>>(emptyMap())
    val selectedIds = mutableStateOf<Set<Int>>(emptySet())
    val isLoading = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val readyFlag = mutableStateOf(false)
    /**
     * Reads readyFlag, so reading isReady during composition subscribes to readyFlag.
     */
    val isReady: Boolean
        get() = readyFlag.value
    private val searchQuery = mutableStateOf<String?>(null)
    val errorMessage = mutableStateOf<String?>(null)
    val note = mutableStateOf("")
    val discardDialogVisible = mutableStateOf(false)
    private val selectedIndex = mutableIntStateOf(0)

    private val hasSubmitted = mutableStateOf(false)
    val selectedStore = mutableStateOf<StoreResponse?>(null)
    val step = mutableIntStateOf(1)
    val canSubmit = mutableStateOf(false)
    val retryCount = mutableIntStateOf(0)

    /**
     * Items not yet selected: 10 items with 3 selected ids gives 7. It is recomputed only when
     * items or selectedIds change.
     */
    val totalCount = derivedStateOf { items.value.size - selectedIds.value.size }

    val limit = PAGE_LIMIT
    private val pendingState = mutableStateOf<Any?>(null)
    val expandedIds = mutableStateOf<Set<Int>>(emptySet())
    // endregion

    val currentItemsMap: Map<Int, SnapCheckItemResponse>
        get() = itemsMap.value

    val currentItems: List<SnapCheckItemResponse>
        get() = items.value

    val currentTotalCount: Int
        get() = totalCount.value

    val currentSelectedIds: Set<Int>
        get() = selectedIds.value

    val currentResponse: SnapCheckResponse?
        get() = response.value

    /**
     * Only stores the query; nothing is fetched or filtered here.
     */
    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setDiscardDialogVisible(visible: Boolean) {
        this@SnapCheckViewModel.discardDialogVisible.value = visible
    }

    fun submit() {
        // Returns without any message when there is no response, a submit is already running, or
        // canSubmit is false.
        val resp = response.value ?: return
        val id = resp.id
        if (isSubmitting.value) return
        if (!canSubmit.value) return

        // Runs in viewModelScope, so the submission is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            submitSnapCheckInternal(id)
        }
    }
}
