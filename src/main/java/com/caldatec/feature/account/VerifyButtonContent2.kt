/*
 * Builds the verify button's row content, whose label reads "Verifying..." while the view model
 * reports it is busy.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun VerifyButtonContent2(
    viewModel: AccountSecurityViewModel
): Any = rowContent {
    Text(
        if (viewModel.isBusy()) "Verifying..." else "Verify and Enable"
    )
}
