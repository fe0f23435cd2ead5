/*
 * A no-argument action that calls reloadData on the account security view model.
 */
package com.caldatec.feature.account

import functions.NoArgAction

class SendVerificationCodeAction(
    private val viewModel: AccountSecurityViewModel,
) : NoArgAction {
    override fun invoke() {
        viewModel.reloadData()
    }
}
