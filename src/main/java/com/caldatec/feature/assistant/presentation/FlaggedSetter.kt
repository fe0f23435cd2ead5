/*
 * One-argument callback that casts its argument to Boolean and stores it in the held flagged
 * state; null or any non-Boolean argument throws at the cast.
 */
package com.caldatec.feature.assistant.presentation

class FlaggedSetter(
    private val flaggedDelegate: androidx.compose.runtime.g1_2<Any?>,
) : kotlin.jvm.internal.m_2(1), x8.k_2 {
    override fun t(flag: Any?): Any? {
        val isFlagged = flag as Boolean
        flaggedDelegate.setValue(isFlagged)
        return Unit
    }
}
