package com.caldatec.feature.account

/**
 * An action that requests setup of the SMS verification method.
 *
 * @property onConfigureMethod Callback triggered with the verification method to set up.
 */
class ConfigureSmsMethodAction(private val onConfigureMethod: (String) -> Unit) : () -> Unit {
    /**
     * Starts the setup flow for the SMS method.
     */
    override fun invoke() {
        // The method passed is always the literal "sms".
        onConfigureMethod("sms")
    }
}
