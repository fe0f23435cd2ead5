/*
 * Builds the warning shown before removing a sign-in method, naming it by label and identifier and
 * choosing between two messages. It is a function of a Composer and a changed flag, so slot code
 * can call it directly; composed runs the Text with that composer.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.network.api.ConnectedLoginMethod

class RemoveLoginMethodWarning(
    private val isLastMethod: Boolean,
    private val method: ConnectedLoginMethod,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * p2 is not read; only isLastMethod picks the text, so true gives the lockout warning telling
     * the user to add another method first.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) = composed(p1) {
        Text(
            text =
                if (isLastMethod) {
                    "${method.label} (${method.identifier}) is your only sign-in method. " +
                        "If you remove it, you may be locked out of your account. " +
                        "Add another method first, then remove this one."
                } else {
                    "This will disconnect ${method.label} (${method.identifier}) from your account. " +
                        "Make sure you have at least one other way to sign in."
                },
        )
    }
}
