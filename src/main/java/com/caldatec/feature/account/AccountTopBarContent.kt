/*
 * Function object of arity two over a composer and change flags; it either calls the composer's
 * P() or passes onBack and AccountBaseComposables.baseLambda01 to y_2.g.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class AccountTopBarContent(
    private val onBack: () -> Unit,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Example: changed 6 masks to 2, so P() runs only if D() also returns true.
        if ((changed and 0x000b) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            androidx.compose.material3.y_2.g(
                onBack, null, false, null, null, AccountBaseComposables.baseLambda01, composer, 196608, 30
            )
        }
    }
}
