/*
 * Lays out the invitations screen from an AccountSecurityViewModel. It shows a progress bar while
 * busy, an error card or an empty-state card when there is nothing to list, and then the
 * pending-invitation and history sections. Each block checks the view model's busy, errorMessage,
 * invitations and history on its own at every recomposition, so the progress bar can appear
 * alongside any of the other blocks.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppRadius

@Composable
internal fun InvitationsScreenContent(
    padding: PaddingValues,
    viewModel: AccountSecurityViewModel,
    onShellRefresh: () -> Unit,
) {
    // The background is applied before the scroll, so it fills the whole screen. The padding comes
    // after the scroll, so both the scaffold padding and the 16dp move with the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(padding)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (viewModel.busy) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                color = AppColors.Primary,
            )
        }
        // The error card appears only when both lists are empty. If data is already loaded, the
        // lists keep rendering and this card stays hidden.
        if (viewModel.errorMessage != null &&
            viewModel.invitations.isEmpty() &&
            viewModel.history.isEmpty()
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(AppRadius.Card),
                color = AppColors.ErrorContainer,
            ) {
                InvitationsErrorState(viewModel = viewModel)
            }
        }
        // The empty state needs busy off and no error as well as empty lists. This keeps it from
        // showing during a load and from stacking under the error card. For example, busy=false,
        // errorMessage=null and both lists empty shows the card, while busy=true with empty lists
        // shows only the progress bar.
        if (!viewModel.busy &&
            viewModel.errorMessage == null &&
            viewModel.invitations.isEmpty() &&
            viewModel.history.isEmpty()
        ) {
            EmptyStateCard(
                title = "No Invitations Yet",
                subtitle = "When a merchant invites you to join their team, it will appear here.",
            )
        }
        if (viewModel.invitations.isNotEmpty()) {
            SectionCard(
                title = "Pending Invitations",
                subtitle = "Accept or decline team and temporary-access invitations",
            ) {
                // Every row gets the same screen-wide busy flag as processing, so one action in
                // progress marks all pending rows as processing at once.
                viewModel.invitations.forEach { invite ->
                    InvitationListRow(
                        invite = invite,
                        processing = viewModel.busy,
                        onRefresh = onShellRefresh,
                    )
                }
            }
        }
        // History renders independently of pending invitations, so either section can appear
        // without the other.
        if (viewModel.history.isNotEmpty()) {
            SectionCard(
                title = "Recent History",
                subtitle = "Your last invitation responses",
            ) {
                viewModel.history.forEach { entry ->
                    InvitationHistoryRow(entry = entry)
                }
            }
        }
    }
}
