/*
 * Two-argument composable lambda that passes the held SnackbarHostState to material3.y_2.m with 6
 * and 6, unless the masked change flags equal 2 and D() is true, when only P() runs.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class SnackbarHostContent3(
    private val snackbars: androidx.compose.material3.SnackbarHostState,
) : Lambda<Any?>(2), x8.n_2 {

    override fun k(o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        if (((o2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            androidx.compose.material3.y_2.m(snackbars, null, null, composer, 6, 6)
        }
        return n8.r_2.a
    }
}
