/*
 * Draws a material3 TopAppBar whose title is the shared footerLambda01 and whose navigation icon
 * is BackNavigationIcon(onBack), so the back action comes from the caller. The whole body runs
 * inside composed(p1), and when the masked p2 flags equal 2 while the composer is skipping, the
 * previous output is kept.
 */
package com.caldatec.feature.account

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

private class AccountTopBar(

    private val onBack: () -> Unit,

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = composed(p1) {

        if ((p2 and 0xb) == 0x2 && p1.skipping) {

            p1.skipToGroupEnd()

        } else {

            TopAppBar(

                title = AccountFooterComposables.footerLambda01 as @androidx.compose.runtime.Composable () -> Unit,

                navigationIcon = composableLambda(

                    p1,

                    -1581469033,

                    true,

                    BackNavigationIcon(onBack),

                ),

            )

        }

    }

}
