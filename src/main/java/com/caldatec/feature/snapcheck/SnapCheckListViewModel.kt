/*
 * Holds a store's snapcheck list for the UI, loaded from the repository for the current store id
 * and optional query. Each load runs in the view model scope, raises the loading flag and clears
 * the previous error. On success it replaces the list and its count; on error the previous list
 * stays and the message is set. The first load starts from init.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.SnapCheckRepository
import com.caldatec.core.network.api.SnapCheckResponse
import kotlinx.coroutines.launch

class SnapCheckListViewModel(
    private val repository: SnapCheckRepository
) : ViewModel() {

    private val _items = mutableStateOf<List<SnapCheckResponse>>(emptyList())
    val items: State<List<SnapCheckResponse>> = _items

    private val _loading = mutableStateOf(false)
    val loading: State<Boolean> = _loading

    private val _error = mutableStateOf<String?>(null)
    val error: State<String?> = _error

    private val _query = mutableStateOf<String?>(null)
    /**
     * Exposed as mutable so callers can change the query, and a new value takes effect only on the
     * next loadSnapChecks call.
     */
    val query: MutableState<String?> = _query

    private val _resultCount = mutableIntStateOf(0)
    val resultCount = _resultCount

    /**
     * Defaults to store 1, which is the store the load from init uses.
     */
    internal val _storeId = mutableIntStateOf(1)
    val storeId = _storeId

    init {
        // Unused Boolean state; the result is not kept
        mutableStateOf(false)
        loadSnapChecks()
    }

    fun loadSnapChecks() {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null

            val currentQuery = _query.value
            when (val result = repository.loadSnapCheckList(_storeId.intValue, currentQuery)) {
                is Success -> {
                    _items.value = result.data
                    _resultCount.intValue = result.data.size
                }
                is ErrorResult -> {
                    _error.value = result.exception.message ?: "Failed to load snapchecks"
                }
                else -> Unit
            }

            _loading.value = false
        }
    }
}
