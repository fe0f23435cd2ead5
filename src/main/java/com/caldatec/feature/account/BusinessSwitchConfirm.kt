/*
 * Data a switch confirmation reads, as SwitchConfirmTitle does with isPersonalSwitch; merchantId
 * may be null.
 */
package com.caldatec.feature.account

data class BusinessSwitchConfirm(
    val merchantId: Int?,
    val merchantName: String,
    val isPersonalSwitch: Boolean,
)
