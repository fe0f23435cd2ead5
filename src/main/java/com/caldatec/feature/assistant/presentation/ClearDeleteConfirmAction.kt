/*
 * Zero-argument action that sets the held deleteConfirmConversationDelegate state to null each
 * time a() is called and then returns Unit.
 */
package com.caldatec.feature.assistant.presentation

class ClearDeleteConfirmAction(
    private val deleteConfirmConversationDelegate: androidx.compose.runtime.g1_2<Any?>,
) : kotlin.jvm.internal.m_2(0), x8.a_2 {
    override fun a(): Any? {
        deleteConfirmConversationDelegate.setValue(null)
        return Unit
    }
}
