package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapProfileMerchant

/**
 * Screen state. successMessage defaults to null, so callers may leave it out.
 */
internal data class BusinessSettingsUiState(
    val merchant: BootstrapProfileMerchant?,
    val isOwner: Boolean,
    val role: String,
    val isLoading: Boolean,
    val merchantName: String,
    val merchantId: Int?,
    val storeCount: Int,
    val isActiveBusiness: Boolean,
    val errorMessage: String?,
    val successMessage: String? = null,
)
