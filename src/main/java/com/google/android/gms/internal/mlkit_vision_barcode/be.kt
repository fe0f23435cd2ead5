package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.account.AccountScreenContent4
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.AccountSnackbarEffect2
import com.caldatec.feature.account.InvitationsScreenContent
import com.caldatec.feature.account.LocalInvitationsViewModel
import com.caldatec.feature.account.AccountTopBarContent
import com.caldatec.feature.account.AccountTopBarContent2
import androidx.compose.material3.uncheckedCast
import com.caldatec.feature.account.errorMessage
import com.caldatec.feature.account.invitations
import com.caldatec.feature.account.invitationsHeader
import com.caldatec.feature.account.successMessage

/** The invitations screen (a, route invitations), which R8 moved into this class. */
object be {
    /** The screen, as the route calls it ($default bit 2: the view model). */
    @JvmStatic
    fun a(onBack: Function0<*>, onShellRefresh: Function0<*>, viewModel: AccountSecurityViewModel?, composer: Composer?, changed: Int, default: Int) {
        var resolved: AccountSecurityViewModel? = null
        runRestartable(composer!!, 1427146529, {
            resolved?.let { AccountScreenContent4({ onBack() }, { onShellRefresh() }, it, changed, default) }
        }) {
            val vm = if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel
            resolved = vm
            InvitationsScreen({ onBack() }, { onShellRefresh() }, vm)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun InvitationsScreen(onBack: () -> Unit, onShellRefresh: () -> Unit, viewModel: AccountSecurityViewModel) {
        val snackbars = remember { SnackbarHostState() }
        LaunchedEffect(viewModel.errorMessage, viewModel.successMessage) { AccountSnackbarEffect2(viewModel, snackbars) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { invitationsHeader(viewModel) },
                    navigationIcon = uncheckedCast(AccountTopBarContent(onBack)),
                    actions = uncheckedCast(AccountTopBarContent2(viewModel)),
                )
            },
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
        ) { padding: PaddingValues ->
            CompositionLocalProvider(LocalInvitationsViewModel provides viewModel) {
                InvitationsScreenContent(padding, viewModel, onShellRefresh)
            }
        }
    }
}
