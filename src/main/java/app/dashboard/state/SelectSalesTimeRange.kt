/*
 * Dashboard action carrying one DateRange chosen as the sales time range.
 */
package app.dashboard.state

import com.caldatec.feature.dashboard.DateRange

public data class SelectSalesTimeRange(
    public val range: DateRange,
) : DashboardAction
