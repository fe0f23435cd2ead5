/*
 * A suspend lambda that lowers the count held in cooldownRemainingDelegate by one after a
 * one-second delay, but only when the count is above zero. Each run performs at most one tick: a
 * count of 0 or below returns at once without waiting or writing. The count is read and written as
 * a Number through the delegate, so any numeric value stored there is accepted.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.g1_2

class ResendCooldownTickCoroutine(
    private val cooldownRemainingDelegate: g1_2<Any?>,
    completion: kotlin.coroutines.f_2?,
) : q8.j_2(
    2,
    completion
), x8.n_2 {
    private var label = 0

    override fun f(
        arg0: Any?,
        arg1: kotlin.coroutines.f_2?,
    ): kotlin.coroutines.f_2 {
        return ResendCooldownTickCoroutine(
            cooldownRemainingDelegate,
            arg1
        )
    }

    override fun k(
        arg0: Any?,
        arg1: Any?,
    ): Any? {
        return (f(arg0 as kotlinx.coroutines.CoroutineScope, arg1 as kotlin.coroutines.f_2) as ResendCooldownTickCoroutine)
            .q(n8.r_2.a)
    }

    override fun q(arg0: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            com.google.android.gms.internal.mlkit_vision_common.a9_2.b(arg0)
            // Resumed after the delay: the count is read again here rather than reused from before
            // the wait, so with 30 stored it becomes 29 even if other code wrote to it meanwhile.
            cooldownRemainingDelegate.setValue((cooldownRemainingDelegate.getValue() as Number).toInt() - 1)
        } else {
            com.google.android.gms.internal.mlkit_vision_common.a9_2.b(arg0)
            if ((cooldownRemainingDelegate.getValue() as Number).toInt() > 0) {
                // label is set before delaying so that a resumption lands in the label 1 branch
                // and decrements there, not here.
                label = 1
                // Wait one second before counting down
                val result = kotlinx.coroutines.a0_2.f(1000L, this)
                val suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
                // Reached only when a0_2.f returns without suspending; it applies the same single
                // decrement as the resumed branch.
                cooldownRemainingDelegate.setValue((cooldownRemainingDelegate.getValue() as Number).toInt() - 1)
            }
        }
        return n8.r_2.a
    }
}
