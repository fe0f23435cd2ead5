/*
 * A no-argument callback that sets the captured secretRevealed state to true; repeated calls leave
 * it true.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class RevealSecretLambda(
    private val secretRevealed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        secretRevealed.value = true
    }
}
