package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.AccountSnackbarEffect2
import com.caldatec.feature.account.InvitationsScreenContent
import com.caldatec.feature.account.LocalInvitationsViewModel
import com.caldatec.feature.account.busy
import com.caldatec.feature.account.errorMessage
import com.caldatec.feature.account.invitations
import com.caldatec.feature.account.rejectInvitation
import com.caldatec.feature.account.successMessage

/** The invitations screen (a, route invitations), which R8 moved into this class. */
object be {
    /** The screen, as the route calls it ($default bit 2: the view model). */
    @JvmStatic
    fun a(onBack: Function0<*>, onShellRefresh: Function0<*>, viewModel: AccountSecurityViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) {
            InvitationsScreen({ onBack() }, { onShellRefresh() }, if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel)
        }

    /** The invitation being declined; its dialog asks for the reason. */
    internal val declining: MutableState<AccountInvitation?> = mutableStateOf(null)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun InvitationsScreen(onBack: () -> Unit, onShellRefresh: () -> Unit, viewModel: AccountSecurityViewModel) {
        val snackbars = remember { SnackbarHostState() }
        LaunchedEffect(viewModel.errorMessage, viewModel.successMessage) { AccountSnackbarEffect2(viewModel, snackbars) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { je.d("My Invitations", "${viewModel.invitations.size} pending") },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(a0.k_2.d(), "Back") } },
                    actions = {
                        IconButton(onClick = { viewModel.loadAccountData() }, enabled = !viewModel.busy) { Icon(ec.b(), "Refresh") }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
        ) { padding: PaddingValues ->
            CompositionLocalProvider(LocalInvitationsViewModel provides viewModel) {
                InvitationsScreenContent(padding, viewModel, onShellRefresh)
            }
        }
        val invite = declining.value
        if (invite != null) {
            DeclineDialog(invite, viewModel) { declining.value = null }
        }
    }

    /** Declining asks for an optional reason, which the business sees. */
    @Composable
    private fun DeclineDialog(invite: AccountInvitation, viewModel: AccountSecurityViewModel, onDone: () -> Unit) {
        val reason = remember(invite.id) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDone,
            title = { Text("Decline invitation?") },
            text = {
                OutlinedTextField(
                    value = reason.value,
                    onValueChange = { reason.value = it.take(500) },
                    label = { Text("Reason (optional)") },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.rejectInvitation(invite.id, reason.value.trim().ifBlank { null }) {}
                        onDone()
                    },
                    enabled = !viewModel.busy,
                ) { Text("Decline") }
            },
            dismissButton = { TextButton(onClick = onDone) { Text("Cancel") } },
        )
    }
}
