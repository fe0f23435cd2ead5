package com.caldatec.core.data.repository

/** The first page of sales, up to limit rows (SalesRepository.fetchAllSales). */
internal class FetchAllSalesSuspend(
    private val repository: SalesRepository,
    private val limit: Int,
) {
    suspend operator fun invoke() =
        GetSalesContinuation(repository, 1, limit, null, null, null, null).execute()
}
