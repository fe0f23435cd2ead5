/*
 * A lambda that uses the same flag check as the other (Composer, Int) lambdas here. When the check
 * doesn't stop it, it hands onBack and AccountDetailComposables.detailLambda02 to material3 y_2.g.
 */
package com.caldatec.feature.account

import functions.NoArgAction
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda

internal class AccountTopBarContent3(
    private val onBack: NoArgAction,
) : Lambda<Any>(2), (androidx.compose.runtime.Composer, Int) -> Any {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Any {
        if (changed and 0b1011 == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // onBack is passed straight through without being wrapped, so whether and when it runs
            // is decided by y_2.g.
            androidx.compose.material3.y_2.g(
                onBack,
                null,
                false,
                null,
                null,
                AccountDetailComposables.detailLambda02,
                composer,
                196608,
                30,
            )
        }
        return Unit
    }
}
