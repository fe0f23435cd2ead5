/*
 * Sends a merge-duplicate request for the candidate id and returns the API response without
 * wrapping it.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.MergeDuplicateRequest

internal suspend fun AccountRepository.mergeDuplicateCall(candidateId: Int) =
    accountApi.mergeDuplicate(MergeDuplicateRequest(candidateId))
