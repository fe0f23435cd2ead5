/*
 * Holds the receipts screen state in Compose snapshot state and loads receipts for the chosen date
 * range. Construction runs loadReceipts once. search stores the query, clears error and hands a
 * ReceiptSearchContinuation to the debouncer, which sets isLoading around another loadReceipts
 * call.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.n1
import androidx.compose.runtime.setValue
import androidx.compose.runtime.z0_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.x0_2

import com.caldatec.core.common.SearchDebouncer

import java.time.DayOfWeek
import java.time.LocalDate

class ReceiptsViewModel(val repository: s7.c_2) : d1_2() {

    val receiptsState = androidx.compose.runtime.snapshots.SnapshotStateList<com.caldatec.core.network.api.SaleResponse>()
    var query: String by mutableStateOf("")
    val isLoading: n1 = androidx.compose.runtime.s_2.H(false, z0_2.S)
    val error: n1 = androidx.compose.runtime.s_2.H(null, z0_2.S)
    var isFilterVisible: Boolean by mutableStateOf(false)
    var dateFilter: DateFilter by mutableStateOf(DateFilter.ALL)
    var customFromDate: String? by mutableStateOf(null)
    var customToDate: String? by mutableStateOf(null)
    var selectedReceipt: String? by mutableStateOf(null)
    val searchDebouncer = SearchDebouncer()

    val receipts
        get() = receiptsState.o().c

    val currentQuery: String
        get() = query

    /**
     * The init block runs after all property initializers above, so the first load sees
     * DateFilter.ALL and null bounds. Moving it above the delegated properties would read them
     * before their delegates exist.
     */
    init {
        loadReceipts()
    }

    fun search(query: String) {
        this.query = query
        error.value = null
        searchDebouncer.debounce(x0_2.i(this), query, ReceiptSearchContinuation(this))
    }


    // Resolves the selected date filter to an ISO date range and loads the receipts for it
    fun loadReceipts() {
        val now = LocalDate.now()
        // Preset ranges end today and use LocalDate.toString, so TODAY gives the same YYYY-MM-DD
        // string twice. CUSTOM passes the stored strings unchanged, and either may be null.
        val (from, to) = when (dateFilter) {
            DateFilter.ALL -> null to null
            DateFilter.TODAY -> now.toString() to now.toString()
            DateFilter.WEEK -> {
                val week = DayOfWeek.MONDAY
                now.with(androidx.compose.ui.graphics.x_2.o()).toString() to now.toString()
            }
            DateFilter.MONTH -> androidx.compose.ui.graphics.x_2.k(now).toString() to now.toString()
            DateFilter.CUSTOM -> customFromDate to customToDate
        }
        kotlinx.coroutines.a0_2.r(
            x0_2.i(this), null, null,
            LoadReceiptsContinuation(this, from, to, null), 3
        )
    }

}
