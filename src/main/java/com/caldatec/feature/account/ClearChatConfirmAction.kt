/*
 * Zero-argument callback that always forwards the fixed key "email" to onConfigureMethod.
 */
package com.caldatec.feature.account

internal class ClearChatConfirmAction(private val onConfigureMethod: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onConfigureMethod.invoke("email")
    }
}
