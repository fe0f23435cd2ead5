package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.Result
import com.caldatec.core.network.api.InventoryItemResponse
import com.caldatec.core.network.api.SnapCheckApi
import com.caldatec.core.network.api.SnapCheckItemResponse
import com.caldatec.core.network.api.SnapCheckItemVerify
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.network.api.SnapCheckStore
import java.io.File

/**
 * The snapcheck calls; each call is an extension in this package (ApproveSnapCheck.kt, LoadSnapCheckList.kt, ...), the
 * members below are the names the view models use for some of them.
 */
class SnapCheckRepository(val snapCheckApi: SnapCheckApi) {
    /** exportToFile, as the verify screen's export names it. */
    suspend fun exportSnapCheckReport(id: Int, outputFile: File): Result<File> = exportToFile(id, outputFile)

    /** storeListFetch, as the create screen names it. */
    suspend fun getStores(): ApiResult<List<SnapCheckStore>> = storeListFetch()

    /** Submits a created snapcheck (SnapCheckContinuation). */
    suspend fun snapCheckContinuation(id: Int): Result<SnapCheckResponse> = SnapCheckContinuation(this, id).execute()

    /** Verifies items in one bulk request (VerifySnapCheckItemsContinuation). */
    suspend fun verifySnapCheckItems(snapCheckId: Int, items: List<SnapCheckItemVerify>): Result<List<SnapCheckItemDto>> =
        VerifySnapCheckItemsContinuation(this, snapCheckId, items).execute()
}

/** A stock row of a store to count, as loadInventoryItems names it. */
typealias InventoryItem = InventoryItemResponse

/** A snapcheck item, as the verify call names it. */
typealias SnapCheckItemDto = SnapCheckItemResponse
