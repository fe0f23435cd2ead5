/*
 * Adapts a method-choice callback into a no-argument click action that always picks "sms".
 */
package com.caldatec.feature.account

import functions.NoArgAction
import functions.OnItemClickAction

class ChooseSmsMethodAction(
    private val onChooseMethod: OnItemClickAction,
) : NoArgAction {
    override fun invoke() {
        onChooseMethod("sms")
    }
}
