/*
 * Holds an immutable snapshot of the business switcher screen: query, merchant lists, current
 * profile mode, loading, switching and refreshing flags, messages and any pending switch
 * confirmation. Handlers such as SwitchToPersonalModeAction change it only through copy.
 */
package com.caldatec.feature.account

data class BusinessSwitcherUiState(
    val query: String,
    val isLoadingMerchants: Boolean,
    val isSwitching: Boolean,
    val merchants: List<BusinessLabel>,
    val filteredMerchants: List<BusinessLabel>,
    val personalModeName: String,
    val currentProfileMode: String,
    val currentMerchantName: String?,
    val currentMerchantId: Int?,
    val isPersonalMode: Boolean,
    val isMerchantMode: Boolean,
    val hasMultipleBusinesses: Boolean,
    val hasAnyBusiness: Boolean,
    val errorMessage: String?,
    val successMessage: String?,
    val selectedMerchantId: Int?,
    val pendingSwitchConfirm: BusinessSwitchConfirm?,
    val isRefreshing: Boolean = false,
) {
    companion object
}
