/*
 * Two-argument drawing function that passes viewModel::dismissError and
 * AssistantComposables.composableLambda24 to androidx.compose.material3.y_2.n with the composer it
 * receives, so the callback given to y_2.n is the held view model's dismissError.
 */
package com.caldatec.feature.assistant.presentation

/**
 * Dismiss button for the error message.
 *
 * @param viewModel The AssistantViewModel instance
 */
class ErrorDismissContent(
    private val viewModel: AssistantViewModel,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val `$changed` = (p2 as Number).toInt()
        // Same gate as the other drawing functions here: with $changed of 2 (2 and 0xb = 2) and
        // composer.D() true, only composer.P() runs.
        if ((`$changed` and 0xb) == 0x2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            androidx.compose.material3.y_2.n(
                viewModel::dismissError,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AssistantComposables.composableLambda24,
                composer,
                0x30000000.toInt(),
                510,
            )
        }
        return Unit
    }
}
