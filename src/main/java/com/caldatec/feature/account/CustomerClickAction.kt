/*
 * Zero-argument click handler that passes only the captured customer's id, not the whole
 * CustomerResponse, to onCustomerClick.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.CustomerResponse
import kotlin.jvm.internal.Lambda

class CustomerClickAction(
    private val onCustomerClick: (String) -> Unit,
    private val customer: CustomerResponse,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onCustomerClick.invoke(customer.id)
    }
}
