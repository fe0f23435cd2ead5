/*
 * Renders one account invitation as a full-width column with 12 dp padding: the message wrapped in
 * quote marks, then an attribution line when the inviter's full name is known. Both lines use the
 * small body style, with the attribution in the secondary colour.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

class InvitationCard(
    private val invitation: AccountInvitation,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        // When the change bits masked with 0xb equal 0x2 and the composer reports skipping, the
        // group is skipped and the card already shown stays.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
            ) {
                Text(
                    text = "\"${invitation.message}\"",
                    color = AppColors.onSurface,
                    style = Typography.bodySmall,
                )
                // Both invitedBy and its fullName must be non-null; otherwise neither the 4 dp
                // spacer nor the attribution is emitted, so no empty gap is left below the
                // message.
                invitation.invitedBy?.fullName?.let { name ->
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "- $name",
                        color = AppColors.secondary,
                        style = Typography.bodySmall,
                    )
                }
            }
        }
    }
}
