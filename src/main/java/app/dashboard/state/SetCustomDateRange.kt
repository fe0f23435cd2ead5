package app.dashboard.state

/**
 * Custom date bounds passed as strings; either bound may be null.
 */
public data class SetCustomDateRange(
    public val dateFrom: String?,
    public val dateTo: String?,
) : DashboardAction {
    /** The range as the start-date field builds it (from, to). */
    constructor(from: String?, to: String?, named: Unit = Unit) : this(dateFrom = from, dateTo = to)
}
