/*
 * Composable slot that hands the snackbar host state to y_2.m. It calls skipToGroupEnd instead
 * when the changed flags masked by 0xB equal 2 and D() returns true.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

class SnackbarHostContent4(
    private val snackbars: SnackbarHostState
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xB) == 2 && (p1 as ComposerImpl).D()) {
            p1.skipToGroupEnd()
        } else {
            y_2.m(snackbars, null, null, p1, 6, 6)
        }
    }
}
