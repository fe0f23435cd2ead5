/*
 * Builds, but does not itself run, a composable lambda that draws one invitation card. The card
 * has three parts: a header with the business initial, the business name and a role and store
 * line, then an optional message and expiry line, then two equal-width buttons. The invitation is
 * read each time the lambda composes, and the Decline and Accept buttons call the caller's
 * callbacks unchanged.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.core.ui.theme.AvatarBackground
import com.caldatec.core.ui.theme.BadgeBackground
import com.caldatec.core.ui.theme.BodyTextStyle
import com.caldatec.core.ui.theme.BorderColor
import com.caldatec.core.ui.theme.BorderWidth
import com.caldatec.core.ui.theme.ButtonSpacing
import com.caldatec.core.ui.theme.CaptionTextStyle
import com.caldatec.core.ui.theme.CardPadding
import com.caldatec.core.ui.theme.CornerRadius
import com.caldatec.core.ui.theme.ItemSpacing
import com.caldatec.core.ui.theme.TextSecondary

/** Card body for a pending account invitation with decline and accept actions. */
internal fun accountInvitationCardContent(
    invitation: AccountInvitation,
    onDecline: () -> Unit,
    onAccept: () -> Unit
): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(CardPadding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(44.dp),
                shape = RoundedCornerShape(CornerRadius),
                color = AvatarBackground
            ) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // take(1) on an empty name gives an empty string, so the avatar shows nothing
                    // instead of failing; a name such as "acme" shows "A".
                    Text(invitation.business.name.take(1).uppercase(), style = BodyTextStyle)
                }
            }
            Spacer(Modifier.width(ItemSpacing))
            // Weight 1f gives this column all the width left after the 44dp avatar and the spacer,
            // so long names stay within the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(invitation.business.name, fontWeight = FontWeight.SemiBold, style = BodyTextStyle)
                // Blank means empty or only whitespace, so a role of "  " and a store scope of
                // "Downtown" renders as "Staff Member • Downtown".
                val role = if (invitation.role.isBlank()) "Staff Member" else invitation.role
                val stores = if (invitation.storeScope.isBlank()) "All Stores" else invitation.storeScope
                Text("$role \u2022 $stores", color = TextSecondary, style = CaptionTextStyle)
            }
        }
        // When the message is blank, both its spacer and its bordered box are skipped, so the
        // expiry spacer follows the header directly.
        if (invitation.message.isNotBlank()) {
            Spacer(Modifier.height(ItemSpacing))
            Surface(
                shape = RoundedCornerShape(CornerRadius),
                color = BadgeBackground,
                border = BorderStroke(BorderWidth, BorderColor)
            ) {
                Text(
                    invitation.message,
                    modifier = Modifier.padding(ItemSpacing),
                    style = CaptionTextStyle
                )
            }
        }
        Spacer(Modifier.height(ItemSpacing))
        // expiresIn is shown as given, and only a leading minus sign changes the wording: "-2h"
        // shows "Expired" and "3 days" shows "Expires in 3 days".
        Text(
            if (invitation.expiresIn.startsWith("-")) "Expired" else "Expires in " + invitation.expiresIn,
            color = TextSecondary,
            style = CaptionTextStyle
        )
        Spacer(Modifier.height(ItemSpacing))
        // Both buttons have weight 1f, so they split the width left after ButtonSpacing evenly.
        Row {
            OutlinedButton(onClick = onDecline, modifier = Modifier.weight(1f)) {
                Text("Decline")
            }
            Spacer(Modifier.width(ButtonSpacing))
            Button(onClick = onAccept, modifier = Modifier.weight(1f)) {
                Text("Accept")
            }
        }
    }
}
