/*
 * Supplies a fixed default value chosen by id: id 0 yields the integer 0, and any other id yields
 * NavigateToReview.DEFAULT. zero and density are shared instances for ids 0 and 1.
 */
package com.caldatec.core.ui.theme

import kotlin.jvm.internal.Lambda

class DensityProviderLambda(arity: Int, @JvmField val id: Int) : Lambda<Any>(arity), () -> Any {
    // id selects which default value this provider returns
    override operator fun invoke(): Any {
        return when (id) {
            0 -> 0
            else -> NavigateToReview.DEFAULT
        }
    }

    companion object {
        @JvmField
        val zero = DensityProviderLambda(0, 0)

        @JvmField
        val density = DensityProviderLambda(0, 1)
    }
}
