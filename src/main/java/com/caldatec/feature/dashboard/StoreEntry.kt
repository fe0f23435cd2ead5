package com.caldatec.feature.dashboard

/**
 * merchantId and storeId may both be null, and nothing here ties them to isPersonal.
 */
data class StoreEntry(
	val id: Int,
	val name: String,
	val subtitle: String,
	val isPersonal: Boolean,
	val merchantId: Int?,
	val storeId: Int?,
)
