/*
 * Slot content that either takes the skip path or passes the captured SnackbarHostState to y_2.m
 * with flags 6 and 6. TwoFactorVerificationContent ends with this exact same call.
 */
package com.caldatec.feature.account

internal class SnackbarHostContent2(private val snackbars: androidx.compose.material3.SnackbarHostState) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (((changed and 0xb) == 2) && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            androidx.compose.material3.y_2.m(this.snackbars, null, null, composer, 6, 6)
        }
    }
}
