/*
 * Passes snackbarHostState to y_2.m together with the composer and 6, 6. The exception is when
 * changed masked by 0xb equals 2 and D() is true; then only P() runs. For example, changed = 2
 * meets the mask and changed = 3 does not.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class SnackbarHostContent(
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("NAME_SHADOWING") val composer = composer as androidx.compose.runtime.Composer
        @Suppress("NAME_SHADOWING") val changed = (changed as Number).toInt()
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            androidx.compose.material3.y_2.m(
                snackbarHostState,
                null,
                null,
                composer,
                6,
                6,
            )
        }
        return Unit
    }
}
