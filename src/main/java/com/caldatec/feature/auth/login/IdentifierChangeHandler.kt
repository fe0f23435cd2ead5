/*
 * Text-change callback that writes each new identifier string straight into the shared
 * MutableState, with no trimming or checks.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class IdentifierChangeHandler(
    private val identifierState: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        identifierState.value = it
    }
}
