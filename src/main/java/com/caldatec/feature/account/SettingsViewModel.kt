/*
 * Keeps the business-switcher screen state in one Compose MutableState and applies search
 * filtering and message clearing to it. Every change goes through setState, which replaces the
 * whole BusinessSwitcherUiState; uiState reads it back. The holder uses neverEqualPolicy, so every
 * assignment counts as a change, even when the new value equals the old one. switchJob holds at
 * most one pending coroutine: scheduleMessageClear cancels any earlier job before launching
 * ClearMessageAfterDelay, and onCleared cancels it as well.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.domain.usecase.account.IsSwitchInProgressUseCase
import com.caldatec.core.domain.usecase.account.SwitchBusinessUseCase
import com.caldatec.core.network.api.BootstrapProfileMerchant
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.platform.helper.AppPlatformHelper
import java.util.Locale

class SettingsViewModel(val switchBusinessUseCase: SwitchBusinessUseCase, val appPlatformHelper: AppPlatformHelper, val isSwitchInProgressUseCase: IsSwitchInProgressUseCase) : ViewModel() {
    val stateHolder: MutableState<BusinessSwitcherUiState>
    var switchJob: Job? = null

    val uiState: BusinessSwitcherUiState
        get() = stateHolder.value

    init {
        // The initial state has an empty query and empty merchant lists.
        val stateMutableState: MutableState<BusinessSwitcherUiState> = mutableStateOf(BusinessSwitcherUiState("", false, false, emptyList(), emptyList(), "Personal Profile", "personal", null, null, true, false, false, false, null, null,
                null, null), neverEqualPolicy())
        stateHolder = stateMutableState
    }

    public override fun onCleared() {
        val job: Job? = switchJob
        if (job != null) {
            job.cancel()
        }
        // Under neverEqualPolicy, writing an unchanged copy still signals a change to any reader.
        setState(uiState.copy())
    }

    fun clearMessages() {
        setState(uiState.copy(errorMessage = null))
    }

    fun scheduleMessageClear() {
        val job = this.switchJob
        if (job != null) {
            job.cancel()
        }
        // ClearMessageAfterDelay is given this view model, and the returned Job replaces the one
        // that was just cancelled.
        this.switchJob = viewModelScope.launch(block = ClearMessageAfterDelay(this, null))
    }

    fun updateQuery(query: String) {
        val truncated: String
        val trimmed: String
        // Queries are capped at 100 characters.
        if (query.length > 100) {
            // For example, a 150-character query keeps only characters 0 to 99.
            truncated = query.substring(0, 100)
        } else {
            truncated = query
        }
        trimmed = truncated.trim()
        // searchQuery stores the untrimmed text; only the filter uses the trimmed form.
        setState(uiState.copy(searchQuery = truncated, filteredMerchants = filterMerchants(trimmed, uiState.merchants)))
    }

    fun setState(newState: BusinessSwitcherUiState) {
        stateHolder.value = newState
    }

    companion object {
        // Case-insensitive (Locale.ROOT) substring match on the merchant name; a blank query keeps every merchant.
        fun filterMerchants(query: String, merchants: List<BootstrapProfileMerchant>): List<BootstrapProfileMerchant> {
            if (!query.isBlank()) {
                // For example, " Caf" becomes "caf", which matches "Café Central" but not
                // "Bakery".
                val normalized: String = query.lowercase(Locale.ROOT).trim()
                if (!normalized.isBlank()) {
                    val filtered = ArrayList<BootstrapProfileMerchant>()
                    val iterator = merchants.iterator()
                    while (iterator.hasNext()) {
                        val element: BootstrapProfileMerchant = iterator.next()
                        val name: String = element.name.lowercase(Locale.ROOT)
                        if (name.contains(normalized, false)) {
                            filtered.add(element)
                        }
                    }
                    return filtered
                }
            }
            // A blank query returns the same list instance, not a copy.
            return merchants
        }
    }
}
