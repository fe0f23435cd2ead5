/*
 * Builds a composable lambda for the body of the switch-business confirmation. It reads only the
 * target's name and isPersonal flag. From top to bottom it shows a fixed prompt, a circular avatar
 * with the first letter of the name, the name, and an optional "Business Profile" caption. An
 * explanation of what switching does comes last. isPersonal chooses both the caption and the
 * closing text. Spacing uses fixed dp values, 8, 12 and 16, instead of theme tokens.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AvatarBackground
import com.caldatec.core.ui.theme.BodyTextStyle
import com.caldatec.core.ui.theme.CaptionTextStyle
import com.caldatec.core.ui.theme.TextSecondary

/** Body of the switch-business confirmation: target avatar, name and what switching will do. */
internal fun switchBusinessContent(confirm: SwitchConfirmation): @Composable () -> Unit = {
    Column {
        Text(
            "You are about to switch to:",
            color = TextSecondary,
            style = BodyTextStyle
        )
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = AvatarBackground
            ) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // An empty name yields an empty initial, so the circle is drawn blank; "north
                    // shop" shows "N".
                    Text(confirm.name.take(1).uppercase(), style = BodyTextStyle)
                }
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(confirm.name, fontWeight = FontWeight.SemiBold, style = BodyTextStyle)
                // Personal targets show only their name, while every other target gets the
                // secondary caption beneath it.
                if (!confirm.isPersonal) {
                    Text("Business Profile", color = TextSecondary, style = CaptionTextStyle)
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // For a personal target, the text says the current business context is saved. For a
        // business target, it says the dashboard will change and active transactions are kept.
        Text(
            if (confirm.isPersonal) "Your current business context and data will be saved. You can switch back anytime."
            else "Your dashboard and features will update to reflect this business. Any active transactions will be preserved.",
            color = TextSecondary,
            style = CaptionTextStyle
        )
    }
}
