/*
 * Zero-argument action that, each time a() runs, reads contactState's current value and passes it
 * with method to viewModel.launchRequest.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ContactSubmitAction(
    private val viewModel: AccountSecurityViewModel,
    private val method: String,
    private val contactState: androidx.compose.runtime.g1_2<String>,
) : Lambda<Any?>(0), x8.a_2 {

    override fun a(): Any? {
        viewModel.launchRequest(method, contactState.value as String)
        return n8.r_2.a
    }
}
