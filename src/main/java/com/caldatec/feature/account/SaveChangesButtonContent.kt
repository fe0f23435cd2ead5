/*
 * Composable content for a save button label: unless the skip check passes, it emits text through
 * fg.b, reading viewModel.isSaving() on each call and showing "Saving..." while it is true and
 * "Save Changes" otherwise.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer

class SaveChangesButtonContent(
    private val viewModel: AccountSecurityViewModel,
) : kotlin.jvm.internal.m_2(3), x8.o_2 {
    override fun i(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
    ): Any? {
        val composer = arg1 as Composer
        val changed = (arg2 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).D()) {
            composer.P()
        } else {
            // isSaving() is read at the moment this lambda runs; every other argument is a
            // constant.
            fg.b(
                if (viewModel.isSaving()) {
                    "Saving..."
                } else {
                    "Save Changes"
                },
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
                composer,
                0,
                0,
                131070
            )
        }
        return n8.r_2.a
    }
}
