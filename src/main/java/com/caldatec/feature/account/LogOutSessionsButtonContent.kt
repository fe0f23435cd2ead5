/*
 * Fills the log-out button row with an icon from z0_2.a(), an 8f gap and a text label. The label
 * depends on viewModel.isBusy(), read each time the row is composed.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg

// Icon and label inside the "log out other sessions" button
class LogOutSessionsButtonContent(
    private val viewModel: AccountSecurityViewModel
) : (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, c: androidx.compose.runtime.Composer, i: Int) {
        // The mask 81 sends i = 16 and i = 18 to the D() check, since both give 16. With i = 17
        // the result is 17, so the content is always composed.
        if ((i and 81) == 16 && (c as androidx.compose.runtime.Composer).D()) {
            c.P()
        } else {
            androidx.compose.material3.d5.a(
                com.google.android.gms.internal.mlkit_vision_barcode.z0_2.a(),
                null,
                null,
                0L,
                c,
                48,
                12
            )
            androidx.compose.foundation.layout.b_2.d(
                c,
                androidx.compose.foundation.layout.p1_2.p(androidx.compose.ui.o_2.c, 8f)
            )
            // isBusy() true gives "Logging out...", and false gives "Log Out Other Sessions".
            fg.b(
                if (viewModel.isBusy()) "Logging out..." else "Log Out Other Sessions",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                c,
                0,
                0,
                131070
            )
        }
    }
}
