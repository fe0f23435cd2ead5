/*
 * Supplies row-scoped content that, unless skipped, hands an action calling loadAccountData on the
 * view model to y_2.g, with the negation of viewModel.busy() as its third argument.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

class AccountTopBarContent2(private val viewModel: AccountSecurityViewModel) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Because the third argument is recomputed on each pass, the busy state is read again
            // every time this content is re-run.
            y_2.g(InvokeViewModelRefreshAction(viewModel), null, !viewModel.busy(), null, null, AccountBaseComposables.baseLambda02, composer, 196608, 26)
        }
    }
}
