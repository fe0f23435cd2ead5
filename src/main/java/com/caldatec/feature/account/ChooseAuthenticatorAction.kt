/*
 * Wraps a method chooser as a no-argument callback that always picks "authenticator".
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ChooseAuthenticatorAction(private val onChooseMethod: (String) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onChooseMethod("authenticator")
    }
}
