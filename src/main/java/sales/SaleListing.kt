package sales

import com.caldatec.core.common.ApiError
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.data.repository.SalesRepository

class SaleListing(val saleRepository: SalesRepository) {
    companion object {
        val STATUSES = listOf(
            "PENDING", "PROCESSING", "COMPLETED", "CANCELLED", "REFUNDED", "FAILED"
        )
    }

    /**
     * Validates the page, page size and status, then loads the requested page of sales.
     */
    suspend fun fetchSalesPage(
        page: Int = 1,
        pageSize: Int,
        status: String? = null,
        customerId: String? = null,
        dateFrom: String? = null,
        dateTo: String? = null
    ) = when {
        // Checks run in order, so only the first failing rule is reported.
        page < 1 -> ErrorResult(
            ApiError(400, "Page must be at least 1", null)
        )

        // Both bounds are inclusive: 1 and 100 pass, 0 and 101 fail.
        pageSize !in 1..100 ->
            ErrorResult(ApiError(400, "Page size must be between 1 and 100", null))

        // A null status skips this check; a non-null one must match STATUSES exactly, including
        // case.
        status != null && status !in STATUSES ->
            ErrorResult(
                ApiError(400, "Invalid status. Must be one of: $STATUSES", null)
            )

        else -> saleRepository.getSales(page, pageSize, status, customerId, dateFrom, dateTo)
    }

    /** The completed sales of a date range whose number or customer matches query (receipts screen). */
    suspend fun fetchSalesPage(page: Int = 1, query: String?, dateFrom: String?, dateTo: String?) =
        saleRepository.getSales(page, 50, "COMPLETED", query, dateFrom, dateTo)
}
