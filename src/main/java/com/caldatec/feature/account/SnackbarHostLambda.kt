/*
 * Passes the captured SnackbarHostState with the given Composer to y_2.m.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

internal class SnackbarHostLambda(
    private val snackbars: SnackbarHostState,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // The call is bypassed only when p1 masked by 0xb equals 0x2 and the composer reports
        // skipping.
        if (p1 and 0xb == 0x2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            y_2.m(
                snackbars,
                null,
                null,
                p0,
                0x6,
                0x6,
            )
        }
    }
}
