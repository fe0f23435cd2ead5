/*
 * Picks the label for an invitation's accept button and draws it as plain text; the row scope
 * passed in is not used.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.network.api.AccountInvitation

class AcceptInvitationButtonContent(
    private val invitation: AccountInvitation
) {

    @Composable
    operator fun invoke(buttonRow: RowScope) {
        // Only an exact, case-sensitive match on this kind gets the temporary-access wording; any
        // other kind, including an unknown one, falls back to the generic label.
        val label = if (invitation.kind == "TEMP_DATA_ENTRY_ASSISTANT") {
            "Accept Temporary Access"
        } else {
            "Accept Invitation"
        }
        Text(label)
    }
}
