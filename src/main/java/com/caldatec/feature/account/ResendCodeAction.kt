/*
 * resendEnabled is fixed at construction and gates the whole action. When it is true, a
 * DisableMfaMethodCoroutine for userId goes to a0_2.r, and cooldownRemaining is set to 30 in the
 * same call, whatever the coroutine's outcome. When it is false, nothing happens.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ResendCodeAction(
    private val resendEnabled: Boolean,
    private val viewModel: ChallengeViewModel,
    private val userId: Int,
    private val cooldownRemaining: androidx.compose.runtime.g1_2<Int>,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (resendEnabled) {
            kotlinx.coroutines.a0_2.r(
                androidx.lifecycle.x0_2.i(viewModel),
                null,
                null,
                DisableMfaMethodCoroutine(
                    viewModel,
                    userId,
                    null,
                    null,
                ),
                3,
            )
            // Start the resend cooldown (seconds).
            cooldownRemaining.value = 30
        }
        return Unit
    }
}
