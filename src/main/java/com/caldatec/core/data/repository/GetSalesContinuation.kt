/*
 * Loads one page of sales from the sales API, filtered by optional status, search text and date
 * range, and wraps the items and total in a SalesPage. Null filters are passed to the API as they
 * are.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal class GetSalesContinuation(
    private val repository: SalesRepository,
    private val page: Int,
    private val pageSize: Int,
    private val status: String?,
    private val search: String?,
    private val dateFrom: String?,
    private val dateTo: String?,
) {
    suspend fun execute(): AppResult<SalesPage> {
        return try {
            val resp = repository.salesApi.getSales(page, pageSize, status, search, dateFrom, dateTo)
            if (resp.isSuccessful) {
                // A null body on a successful status is not treated as an error: it gives an empty
                // page with total 0.
                val body = resp.body()
                val items = body?.results ?: emptyList()
                // When the body has no count, total falls back to this page's item count. For
                // example, 20 results with no count report a total of 20.
                Success(SalesPage(total = body?.count ?: items.size, items = items))
            } else {
                // A failure keeps the status code and the HTTP status message, not the error body.
                ErrorResult(ApiException(resp.code(), "Failed to load sales: ${resp.message()}", null))
            }
        } catch (e: Exception) {
            ErrorResult(ApiException(null, e.message ?: "Network error", null))
        }
    }
}
