/*
 * Composes a two-line header: a title in weight v.U and a secondary line with the view model's
 * invitation count.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.v
import com.caldatec.core.ui.theme.TextSecondary
import com.caldatec.core.ui.theme.bodySmall

@Composable
fun invitationsHeader(
    viewModel: AccountSecurityViewModel,
) {
    Column {
        Text("My Invitations", fontWeight = v.U)
        // Every entry in invitations is counted, with no filtering; an empty list reads "0
        // pending".
        Text("${viewModel.invitations.size} pending", style = bodySmall,
            color = TextSecondary)
    }
}
