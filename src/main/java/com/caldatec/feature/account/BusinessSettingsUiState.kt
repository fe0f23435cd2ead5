/*
 * Holds the business settings screen state as one immutable value, and lets Java callers build an
 * updated copy by passing candidate values plus a bit mask that chooses which fields keep the old
 * state's value.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapProfileMerchant

data class BusinessSettingsUiState @JvmOverloads constructor(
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
) {
    /**
     * In copy, successMessage always comes from state, and a null role or merchantName becomes an
     * empty string when its bit is clear; for example, mask 503 keeps every field except
     * isLoading, which takes the passed value.
     */
    companion object {
        /** copy with a $default mask (bit i set: field i keeps its value), as the Java view model calls it. */
        @JvmStatic
        fun copy(
            state: BusinessSettingsUiState,
            merchant: BootstrapProfileMerchant?,
            isOwner: Boolean,
            role: String?,
            isLoading: Boolean,
            merchantName: String?,
            merchantId: Int?,
            storeCount: Int,
            isActiveBusiness: Boolean,
            errorMessage: String?,
            mask: Int,
        ): BusinessSettingsUiState = BusinessSettingsUiState(
            merchant = if (mask and 1 != 0) state.merchant else merchant,
            isOwner = if (mask and 2 != 0) state.isOwner else isOwner,
            role = if (mask and 4 != 0) state.role else role ?: "",
            isLoading = if (mask and 8 != 0) state.isLoading else isLoading,
            merchantName = if (mask and 16 != 0) state.merchantName else merchantName ?: "",
            merchantId = if (mask and 32 != 0) state.merchantId else merchantId,
            storeCount = if (mask and 64 != 0) state.storeCount else storeCount,
            isActiveBusiness = if (mask and 128 != 0) state.isActiveBusiness else isActiveBusiness,
            errorMessage = if (mask and 256 != 0) state.errorMessage else errorMessage,
            successMessage = state.successMessage,
        )
    }
}
