/*
 * Labels the password button from viewModel.isBusy, "Updating..." while busy and "Update Password"
 * otherwise, and keeps the previous label when the masked p3 flags equal 16 while the composer is
 * skipping.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class UpdatePasswordButtonLabel(

    private val viewModel: AccountSecurityViewModel,

) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {

        if ((p3 and 0x51) == 0x10 && p2.skipping) {

            p2.skipToGroupEnd()

        } else composed(p2) {

            Text(text = if (viewModel.isBusy) "Updating..." else "Update Password")

        }

    }

}
