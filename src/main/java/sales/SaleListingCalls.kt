package sales

import com.caldatec.core.data.repository.getSales

// SaleListing.fetchSalesPage under the parameter names of its other callers.

/** The completed sales of a date range whose number or customer matches query (receipts screen). */
suspend fun SaleListing.fetchSalesPage(
    page: Int = 1,
    query: String?,
    dateFrom: String?,
    dateTo: String?,
) = saleRepository.getSales(page, 50, "COMPLETED", query, dateFrom, dateTo)

/** One page of the sales list: dateRange and sortOrder are its from and to dates, statusFilter the status. */
suspend fun SaleListing.fetchSalesPage(
    page: Int,
    pageSize: Int,
    dateRange: String?,
    searchQuery: String?,
    sortOrder: String?,
    statusFilter: String?,
) = saleRepository.getSales(page, pageSize, statusFilter, searchQuery, dateRange, sortOrder)
