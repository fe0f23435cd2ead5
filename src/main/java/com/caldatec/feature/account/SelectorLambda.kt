/*
 * One function class that does several small jobs chosen by an index fixed at construction, with
 * one shared instance per index in the companion. Indexes 0, 1 and 4 only check the argument's
 * type and return Unit, 2 builds a merchant key, 5 reads a customer id, and 3 or any other index
 * returns null. t forwards to invoke so one instance serves both interfaces.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapProfileMerchant
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.CustomerResponse

class SelectorLambda(private val index: Int) : (Any?) -> Any?, x8.k_2 {
    override fun t(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                (p1 as Number).toInt()
                return Unit
            }
            1 -> {
                p1 as String
                return Unit
            }
            2 -> {
                var merchant = p1 as BootstrapProfileMerchant
                val intVal = merchant.id
                // For a merchant whose id is 42 this returns "merchant_42".
                return "merchant_" + intVal
            }
            3 -> {
                return null
            }
            4 -> {
                p1 as BootstrapResponse
                return Unit
            }
            5 -> {
                var response = p1 as CustomerResponse
                return response.id
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CUSTOMER_ID_SELECTOR = SelectorLambda(5)
        @JvmField
        val INT_NOOP = SelectorLambda(0)
        @JvmField
        val MERCHANT_KEY = SelectorLambda(2)
        @JvmField
        val NULL_RESULT = SelectorLambda(3)
        /**
         * Index 6 has no branch of its own, so this instance hits the else case and returns null
         * just as index 3 does.
         */
        @JvmField
        val NULL_SELECTOR = SelectorLambda(6)
        @JvmField
        val RESPONSE_NOOP = SelectorLambda(4)
        @JvmField
        val STRING_NOOP = SelectorLambda(1)
    }
}
