/*
 * Passes the stored SnackbarHostState and the Composer from p1 to y_2.m. When p2 masked with 0xb
 * equals 2 and D() returns true, only P() runs instead.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.SnackbarHostState

class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) : TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // For example, a p2 of 6 masks to 2 and may skip, while a p2 of 1 masks to 1 and always
        // calls y_2.m.
        if (((p2 as Number).toInt() and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            androidx.compose.material3.y_2.m(snackbarHostState, null, null, composer, 6, 6)
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
