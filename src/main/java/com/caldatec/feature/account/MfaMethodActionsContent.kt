/*
 * Unless skipped, hands y_2.n a SetPrimaryMethodAction built from the view model, the method and
 * the confirm flag, with sectionLambda05 as its content and false as the third argument.
 */
package com.caldatec.feature.account

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.MfaMethodInfo

class MfaMethodActionsContent(
    private val viewModel: AccountSecurityViewModel,
    private val method: MfaMethodInfo,
    private val showSetPrimaryConfirm: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // showSetPrimaryConfirm is the caller's own MutableState, so the action and the caller
            // read and write the same flag.
            y_2.n(SetPrimaryMethodAction(viewModel, method, showSetPrimaryConfirm), null, false, null, null, null, null, null, null, AccountSectionComposables.sectionLambda05, composer, 805306368, 510)
        }
    }
}
