/*
 * Supplies composable content that passes onBack and AccountSectionComposables.sectionLambda16 to
 * y_2.g, or calls skipToGroupEnd instead when the changed bits masked with 0xb equal 2 and the
 * composer's D() check holds.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer

/** Back navigation icon button content lambda. */
class BackButtonContent(private val onBack: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.Composer).D()) {
            p1.skipToGroupEnd()
        } else {
            androidx.compose.material3.y_2.g(
                onBack,
                null,
                false,
                null,
                null,
                AccountSectionComposables.sectionLambda16,
                p1,
                196608,
                30
            )
        }
    }
}
