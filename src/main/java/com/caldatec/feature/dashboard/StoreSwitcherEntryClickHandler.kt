/*
 * Handles a tap on a store-switcher entry, depending on the kind of entry.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState
import app.dashboard.state.DashboardAction

internal class StoreSwitcherEntryClickHandler(
    private val viewModel: DashboardViewModel,
    private val showStoreSwitcher: MutableState<Boolean>,
) : (StoreEntry) -> Unit {
    override fun invoke(entry: StoreEntry) {
        // A personal entry only hides the switcher sheet. A merchant entry dispatches
        // SelectMerchantForStores and leaves the sheet as it is.
        if (entry.isPersonal) {
            showStoreSwitcher.setSheetVisible(false)
        } else {
            viewModel.handleAction(DashboardAction.SelectMerchantForStores(entry))
        }
    }
}
