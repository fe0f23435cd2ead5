/*
 * Dashboard action carrying one StoreEntry, the store to switch to.
 */
package app.dashboard.state

import com.caldatec.feature.dashboard.StoreEntry

public data class SwitchStore(
    public val store: StoreEntry,
) : DashboardAction
