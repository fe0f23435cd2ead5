/*
 * Builds a Moshi adapter for BootstrapResponse from the repository's moshi instance.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.BootstrapResponse
import com.squareup.moshi.JsonAdapter

internal fun BootstrapRepository.bootstrapAdapter(): JsonAdapter<BootstrapResponse> =
    moshi.adapter(BootstrapResponse::class.java)
