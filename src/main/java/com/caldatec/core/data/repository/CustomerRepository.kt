package com.caldatec.core.data.repository

import api.ChatApi
import com.caldatec.core.common.Result
import com.caldatec.core.network.api.CustomerResponse

/** The customer lookups, list and quick create (POS, customers screens, quick actions). */
class CustomerRepository(val customerApi: ChatApi) {

    /** Up to 10 customers matching the text, for the till's customer field. */
    suspend fun lookupCustomers(query: String): Result<List<CustomerSearchResultDto>> =
        LookupCustomersContinuation(this, query).execute()

    /** Creates a walk-in customer; blank phone or e-mail is sent as null. */
    suspend fun createCustomer(name: String, phone: String? = null, email: String? = null): Result<CustomerResponse> =
        CreateCustomerContinuation(this, name, phone, email).execute()

    suspend fun getCustomer(customerId: String): Result<CustomerResponse> = loadCustomer(customerId)
}

/** The lookup rows are customers. */
typealias CustomerSearchResultDto = CustomerResponse
