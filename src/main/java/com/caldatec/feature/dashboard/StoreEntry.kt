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
) {
    /** An entry as the view model builds it: storeId is the entry's id, activeStoreId the store's. */
    constructor(storeId: Int, name: String, subtitle: String, isPersonal: Boolean, merchantId: Int?, activeStoreId: Int?, named: Unit = Unit) :
        this(storeId, name, subtitle, isPersonal, merchantId, activeStoreId)

    /** The store of a store-picker entry (null for profile entries). */
    val activeStoreId: Int? get() = storeId
}
