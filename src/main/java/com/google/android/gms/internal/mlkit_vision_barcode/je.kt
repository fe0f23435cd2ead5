package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.uncheckedCast
import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.feature.account.AccountActionRowContent
import com.caldatec.feature.account.ScoreCardContent
import com.caldatec.feature.account.AcceptInvitationButtonContent
import com.caldatec.feature.account.InvitationCard
import com.caldatec.feature.account.InvitationInitialsLabel
import androidx.compose.runtime.currentComposer
import com.caldatec.feature.account.TitledCardContent
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * The account settings screens' shared pieces, moved by R8 into this class: a profile mode row (a), a navigation
 * row (b), a duplicate-account candidate (c), a title block (d), an invitation card (e), a connected sign-in method
 * (f), the profile header (g), a section card (h), a status chip (i) and an info row (j). Each has its
 * post-compiler-form shape (composer and $changed last, as the restart lambdas call it) and a source form.
 */
object je {
    // ---- a: profile mode row -------------------------------------------------------------------

    @JvmStatic
    fun a(label: String, subtitle: String, active: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) =
        runRestartable(composer!!, -1858520139, { AccountActionRowContent(changed, label, subtitle, onClick, active) }) { a(label, subtitle, active, onClick) }

    /** A personal or business profile: its name and role, "Active" on the current one; a tap switches to it. */
    @Composable
    @JvmName("aComposable")
    fun a(label: String, subtitle: String, active: Boolean, onClick: () -> Unit) {
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(enabled = !active, onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            color = if (active) AppColors.primary.copy(alpha = 0.08f) else AppColors.surface,
            border = BorderStroke(1.dp, if (active) AppColors.primary else AppColors.border),
        ) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(label, style = Typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, style = Typography.bodySmall, color = AppColors.textSecondary)
                }
                if (active) {
                    i("Active", true)
                } else {
                    Text("Switch", style = Typography.labelMedium, color = AppColors.primary)
                }
            }
        }
    }

    // ---- b: navigation row ---------------------------------------------------------------------

    @JvmStatic
    fun b(title: String, subtitle: String?, onClick: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { b(title, subtitle, onClick) }

    /** A row that opens another settings screen. */
    @Composable
    @JvmName("bComposable")
    fun b(title: String, subtitle: String?, onClick: () -> Unit) {
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            color = AppColors.surface,
            border = BorderStroke(1.dp, AppColors.border),
        ) {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = Typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                    if (subtitle != null) {
                        Text(subtitle, style = Typography.bodySmall, color = AppColors.textSecondary)
                    }
                }
                Icon(z1_2.b(), contentDescription = null, tint = AppColors.textSecondary)
            }
        }
    }

    // ---- c: duplicate account candidate --------------------------------------------------------

    @JvmStatic
    fun c(name: String, contacts: String, score: Int, onMerge: () -> Unit, onReview: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { c(name, contacts, score, onMerge, onReview) }

    /** A possible duplicate of this account: its name, contacts and match score; merge at once, or review it first. */
    @Composable
    @JvmName("cComposable")
    fun c(name: String, contacts: String, score: Int, onMerge: () -> Unit, onReview: () -> Unit) {
        ScoreCardContent(name, contacts, score, onReview, onMerge).invoke(currentComposer, 0)
    }

    // ---- d: title block ------------------------------------------------------------------------

    @JvmStatic
    fun d(title: String, subtitle: String, composer: Composer?, changed: Int) = runWith(composer!!) { d(title, subtitle) }

    @Composable
    @JvmName("dComposable")
    fun d(title: String, subtitle: String) {
        Column {
            Text(title, style = Typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text(subtitle, style = Typography.bodySmall, color = AppColors.textSecondary)
        }
    }

    // ---- e: invitation card --------------------------------------------------------------------

    @JvmStatic
    fun e(invitation: AccountInvitation, onAccept: () -> Unit, onDecline: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { e(invitation, onAccept, onDecline) }

    /** A pending invitation: business, role and store, message, expiry; decline or accept. */
    @Composable
    @JvmName("eComposable")
    fun e(invitation: AccountInvitation, onAccept: () -> Unit, onDecline: () -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            border = BorderStroke(1.dp, AppColors.border),
        ) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Surface(Modifier.size(44.dp), shape = CircleShape, color = AppColors.avatarBackground) {
                        InvitationInitialsLabel(invitation)(currentComposer, 0)
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(invitation.merchant.name, style = Typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                        val title = invitation.proposedTitle.ifBlank { "Staff Member" }
                        val store = invitation.storeName.ifBlank { "All Stores" }
                        Text("$title \u2022 $store", style = Typography.bodySmall, color = AppColors.textSecondary)
                    }
                }
                if (invitation.message.isNotBlank()) {
                    Spacer(Modifier.height(12.dp))
                    InvitationCard(invitation)(currentComposer, 0)
                }
                if (invitation.timeRemaining.isNotBlank()) {
                    Spacer(Modifier.height(8.dp))
                    Text("Expires in ${invitation.timeRemaining}", style = Typography.bodySmall, color = AppColors.textSecondary)
                }
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = onDecline, modifier = Modifier.weight(1f)) { Text("Decline") }
                    Button(onClick = onAccept, modifier = Modifier.weight(1f)) { AcceptInvitationButtonContent(invitation)(this) }
                }
            }
        }
    }

    // ---- f: connected sign-in method -----------------------------------------------------------

    @JvmStatic
    fun f(label: String, identifier: String, connected: Boolean, canRemove: Boolean, onRemove: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { f(label, identifier, connected, canRemove, onRemove) }

    /** A sign-in method (password, Google, ...): its account and state; "Remove" where the server allows it. */
    @Composable
    @JvmName("fComposable")
    fun f(label: String, identifier: String, connected: Boolean, canRemove: Boolean, onRemove: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(label, style = Typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                if (identifier.isNotBlank()) {
                    Text(identifier, style = Typography.bodySmall, color = AppColors.textSecondary)
                }
            }
            i(if (connected) "Connected" else "Not connected", connected)
            if (connected && canRemove) {
                TextButton(onClick = onRemove) { Text("Remove", color = AppColors.error) }
            }
        }
    }

    // ---- g: profile header ---------------------------------------------------------------------

    @JvmStatic
    fun g(title: String, email: String, initials: String, badges: List<String>, composer: Composer?, changed: Int) =
        runWith(composer!!) { g(title, email, initials, badges) }

    /** The profile's initials, name, e-mail and badges ("Verified", "2FA Active"). */
    @Composable
    @JvmName("gComposable")
    fun g(title: String, email: String, initials: String, badges: List<String>) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Surface(Modifier.size(72.dp), shape = CircleShape, color = AppColors.avatarBackground) {
                Box(contentAlignment = Alignment.Center) {
                    Text(initials, style = Typography.titleLarge, fontWeight = FontWeight.Bold)
                }
            }
            Spacer(Modifier.height(12.dp))
            Text(title, style = Typography.titleMedium, fontWeight = FontWeight.SemiBold)
            if (email.isNotBlank()) {
                Text(email, style = Typography.bodySmall, color = AppColors.textSecondary)
            }
            if (badges.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    badges.forEach { i(it, true) }
                }
            }
        }
    }

    // ---- h: section card -----------------------------------------------------------------------

    @JvmStatic
    fun h(title: String, subtitle: String, content: Any?, composer: Composer?, changed: Int) =
        runWith(composer!!) { h(title, subtitle, uncheckedCast<@Composable ColumnScope.() -> Unit>(content)) }

    /** A titled card holding one settings section. */
    @Composable
    @JvmName("hComposable")
    fun h(title: String, subtitle: String, content: @Composable ColumnScope.() -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            border = BorderStroke(1.dp, AppColors.border),
        ) {
            Column(Modifier.padding(14.dp)) {
                uncheckedCast<@Composable () -> Unit>(TitledCardContent(title, subtitle, uncheckedCast(content)))()
            }
        }
    }

    // ---- i: status chip ------------------------------------------------------------------------

    @JvmStatic
    fun i(label: String, positive: Boolean, composer: Composer?, changed: Int) = runWith(composer!!) { i(label, positive) }

    /** A small status label, green when positive, amber otherwise. */
    @Composable
    @JvmName("iComposable")
    fun i(label: String, positive: Boolean) {
        val color = if (positive) Color(0xFF16A34A) else Color(0xFFD97706)
        Surface(shape = RoundedCornerShape(50), color = color.copy(alpha = 0.12f)) {
            Text(label, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = Typography.labelSmall, color = color)
        }
    }

    // ---- j: info row ---------------------------------------------------------------------------

    @JvmStatic
    fun j(title: String, subtitle: String, trailing: String, composer: Composer?, changed: Int) =
        runWith(composer!!) { j(title, subtitle, trailing) }

    /** A row of a title, a line under it and a value on the right. */
    @Composable
    @JvmName("jComposable")
    fun j(title: String, subtitle: String, trailing: String) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = Typography.bodyMedium, fontWeight = FontWeight.Medium)
                Text(subtitle, style = Typography.bodySmall, color = AppColors.textSecondary)
            }
            Text(trailing, style = Typography.labelMedium, color = AppColors.textSecondary)
        }
    }
}
