/*
 * Sends a duplicate-review request for one candidate and returns the API's reply unchanged, with
 * no Result wrapping and no catch.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.ReviewDuplicateRequest

internal suspend fun AccountRepository.reviewDuplicateCheck(candidateId: Int) =
    accountApi.reviewDuplicate(ReviewDuplicateRequest(candidateId))
