/*
 * Produces the setup title for a second-factor method from a method key. The two-argument invoke
 * casts its first argument to Composer, so any other value throws ClassCastException, then runs
 * the composable invoke through composed.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.v

class SetUpMethodTitle(
    private val method: String,
) : (Any?, Any?) -> Any? {
    /** The title as a post-compiler-form slot (MethodDetailScaffold's top bar) runs it. */
    override fun invoke(composer: Any?, changed: Any?): Any? = composed(composer as androidx.compose.runtime.Composer) { this() }

    @Composable
    operator fun invoke() {
        // Only "authenticator" and "sms" match exactly; any other key, including a misspelled one,
        // gets the email title.
        Text(
            text =
                when (method) {
                    "authenticator" -> "Set Up Authenticator"
                    "sms" -> "Set Up SMS MFA"
                    else -> "Set Up Email MFA"
                },
            fontWeight = v.U,
        )
    }
}
