/*
 * Shows the error string as plain text. The text is skipped only when p2 masked with 0xB equals
 * 0x2 and the composer is skipping.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class ErrorTextLambda(
    private val error: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        if (p2.and(0xB) != 0x2 || !p1.skipping) {
                Text(text = error, composer = p1, `$changed` = 0x0)
                return
            }
        p1.skipToGroupEnd()
    }
}
