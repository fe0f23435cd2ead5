/*
 * Wraps the held onBack callback in a two-argument drawing function that hands onBack and
 * AssistantComposables.composableLambda15 to androidx.compose.material3.y_2.g with the composer it
 * receives.
 */
package com.caldatec.feature.assistant.presentation

/**
 * Back button for top bar navigation.
 *
 * @param onBack Callback invoked when back button is clicked
 */
class BackButtonContent(
    private val onBack: x8.a_2,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val `$changed` = (p2 as Number).toInt()
        // Worked case: a $changed of 2 gives 2 and 0xb = 2, so if composer.D() is also true only
        // composer.P() runs and nothing is drawn; a $changed of 3 gives 3, so the y_2.g call
        // always runs.
        if ((`$changed` and 0xb) == 0x2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            androidx.compose.material3.y_2.g(
                onBack,
                null,
                false,
                null,
                null,
                AssistantComposables.composableLambda15,
                composer,
                0x30000,
                30,
            )
        }
        return Unit
    }
}
