/*
 * Lays out an invitation's title and message above two full-width buttons, and hands each tap to
 * the caller's accept or decline callback. It emits these items with no layout container of its
 * own, so the caller's parent decides how they stack.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

@Composable
private fun AccountInvitationContent(
  invitation: AccountInvitation,
  onAccept: () -> Unit,
  onDecline: () -> Unit,
) {
  Text(
    text = invitation.title,
    style = AppTypography.labelSmall,
    color = AppColors.textSecondary,
  )
  Text(
    text = invitation.message,
    style = AppTypography.bodySmall,
  )
  Button(
    onClick = onAccept,
    modifier = Modifier.fillMaxWidth(),
  ) {
    Text("Accept")
  }
  OutlinedButton(
    onClick = onDecline,
    modifier = Modifier.fillMaxWidth(),
  ) {
    Text("Decline")
  }
}
