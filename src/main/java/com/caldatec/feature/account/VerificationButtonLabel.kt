/*
 * Label for the verification button: reads isBusy on the view model when composed and shows
 * "Sending..." while it is true, otherwise "Send Verification Code".
 */
package com.caldatec.feature.account

import functions.ThreeArgAction

class VerificationButtonLabel(
    private val viewModel: AccountSecurityViewModel,
) : ThreeArgAction {
    override fun invoke(
        a: Any?,
        b: Any?,
        c: Any?,
    ) = composed(b as androidx.compose.runtime.Composer) {
        androidx.compose.material3.Text(
            text = if (viewModel.isBusy()) "Sending..." else "Send Verification Code",
        )
    }
}
