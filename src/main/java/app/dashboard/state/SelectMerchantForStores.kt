package app.dashboard.state

import com.caldatec.feature.dashboard.StoreEntry

/** Selects a merchant whose stores should be listed. */
public data class SelectMerchantForStores(
    public val merchant: StoreEntry,
) : DashboardAction
