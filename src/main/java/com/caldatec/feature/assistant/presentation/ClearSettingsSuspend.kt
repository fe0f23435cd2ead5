/*
 * Runs the settings-clear operation as a resumable coroutine body. k builds a fresh instance
 * through f and starts it with q(Unit). On the first pass q marks the view model state as sending,
 * sets label to 1 and passes ClearSettingsBlock, built from the view model's repository, to
 * kotlinx.coroutines.a0_2.A with this instance as continuation. If that call returns
 * COROUTINE_SUSPENDED, q returns it too and is entered again later with label 1 and the result in
 * obj. Either way the outcome held in o1 is then written back to the view model state as success
 * or error.
 */
package com.caldatec.feature.assistant.presentation

import com.google.android.gms.internal.mlkit_vision_common.a9_2
import com.caldatec.feature.assistant.data.ClearSettingsBlock
import kotlin.coroutines.Continuation
import assistant.AssistantSettings

/**
 * Clears the assistant settings and updates the UI state with
 * success or error feedback.
 */
class ClearSettingsSuspend(
    private val viewModel: AssistantViewModel,
    completion: Continuation<Any?>?,
) : q8.j_2(2, completion), x8.n_2 {
    private var coroutineScope: Any? = null
    /**
     * 0 selects the starting branch of q and 1 the resume branch; any other value makes q throw.
     */
    var label = 0

    override fun f(obj: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val clearSettings = ClearSettingsSuspend(viewModel, completion as Continuation<Any?>)
        clearSettings.coroutineScope = obj
        return clearSettings
    }

    override fun k(p1: Any?, p2: Any?): Any? {
        return (f(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<Any?>) as ClearSettingsSuspend).q(Unit)
    }

    override fun q(obj: Any?): Any? {
        var o1: Any?
        val coroutineSuspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
        val suspendingResult = label

        if (suspendingResult != 0) {
            if (suspendingResult == 1) {
                // On resume obj carries the clear call's result; anything thrown by a9_2.b(obj) or
                // by the Boolean cast goes to a9_2.a and its value is kept in o1.
                o1 = try {
                    a9_2.b(obj)
                    obj as Boolean
                } catch (e: Throwable) {
                    a9_2.a(e)
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            a9_2.b(obj)
            
            // isSending is set before the clear call starts, and both the success and the error
            // branch below set it back to false.
            val updatedState = viewModel.currentState().copy(
                isSending = true,
            )
            viewModel.updateState(updatedState)
            
            o1 = try {
                val repository = viewModel.repository
                // label must be 1 before the call, so that if it suspends the next q call takes
                // the resume branch instead of starting the clear again.
                label = 1
                val cleared = kotlinx.coroutines.a0_2.A(
                    kotlinx.coroutines.i0_2.b,
                    ClearSettingsBlock(repository, null),
                    this,
                )
                if (cleared == coroutineSuspended) {
                    return coroutineSuspended
                }
                cleared as Boolean
            } catch (e: Throwable) {
                a9_2.a(e)
            }
        }

        // A null result from n8.m_2.a(o1) selects the success path: settings become
        // AssistantSettings with three empty strings and 0.7, isSending is cleared and
        // settingsCleared is set.
        if (n8.m_2.a(o1) == null) {
            viewModel.updateState(
                viewModel.currentState().copy(
                    statusMessage = "Settings cleared",
                    settings = AssistantSettings("", "", "", 0.7),
                    isSending = false,
                    settingsCleared = true,
                )
            )
        }

        // The same check picks the error path, which is the other case; when the exception message
        // is null the fixed text "Failed to clear settings" is stored instead.
        val error = n8.m_2.a(o1)
        if (error != null) {
            val current = viewModel.currentState()
            val message = error.message
            viewModel.updateState(
                current.copy(
                    error = message ?: "Failed to clear settings",
                    isSending = false,
                )
            )
        }

        return Unit
    }
}
