package app.dashboard.state

/**
 * Custom date bounds passed as strings; either bound may be null.
 */
public data class SetCustomDateRange(
    public val dateFrom: String?,
    public val dateTo: String?,
) : DashboardAction
