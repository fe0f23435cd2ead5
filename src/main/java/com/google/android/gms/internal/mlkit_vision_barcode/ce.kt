package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.AccountSnackbarEffect2
import com.caldatec.feature.account.MfaSettingsContent
import com.caldatec.feature.account.MfaSetupContent
import com.caldatec.feature.account.SetUpMethodTitle
import com.caldatec.feature.account.errorMessage
import com.caldatec.feature.account.isBusy
import com.caldatec.feature.account.loadMfaSetup
import com.caldatec.feature.account.successMessage

/**
 * The MFA screens R8 moved into this class: the MFA manager (a, route mfa_manage) and the setup of one method
 * (b, route mfa_method/{method}). The sign-in challenge (d) is the auth part's.
 */
object ce {
    /** The MFA manager, as the route calls it ($default bit 2: the view model). */
    @JvmStatic
    fun a(
        onBack: Function0<*>,
        onConfigureMethod: Function1<String, *>,
        viewModel: AccountSecurityViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        MfaManageScreen({ onBack() }, { onConfigureMethod(it) }, if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MfaManageScreen(onBack: () -> Unit, onConfigureMethod: (String) -> Unit, viewModel: AccountSecurityViewModel) {
        val snackbars = remember { SnackbarHostState() }
        LaunchedEffect(viewModel.errorMessage, viewModel.successMessage) { AccountSnackbarEffect2(viewModel, snackbars) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Two-Factor Authentication") },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(a0.k_2.d(), "Back") } },
                )
            },
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
            content = uncheckedCast<@Composable (PaddingValues) -> Unit>(MfaSettingsContent(onConfigureMethod, viewModel)),
        )
    }

    /** The setup of one method, as the route and MethodDetailContent call it ($default bit 3: the view model). */
    @JvmStatic
    fun b(
        method: String,
        onBack: Function0<*>,
        onShellRefresh: Function0<*>,
        viewModel: AccountSecurityViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        MethodSetupScreen(method, { onBack() }, { onShellRefresh() }, if (default.isDefault(3) || viewModel == null) hiltViewModel() else viewModel)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MethodSetupScreen(method: String, onBack: () -> Unit, onShellRefresh: () -> Unit, viewModel: AccountSecurityViewModel) {
        val snackbars = remember { SnackbarHostState() }
        val verificationCode = rememberSaveable { mutableStateOf("") }
        val contact = rememberSaveable { mutableStateOf("") }
        // Each visit starts the method's setup afresh (the authenticator gets a new secret).
        LaunchedEffect(method) { viewModel.loadMfaSetup(method) }
        LaunchedEffect(viewModel.errorMessage, viewModel.successMessage) { AccountSnackbarEffect2(viewModel, snackbars) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { SetUpMethodTitle(method)() },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(a0.k_2.d(), "Back") } },
                )
            },
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
            content = MfaSetupContent(
                viewModel.isBusy() && viewModel.mfaSetupResponse.value == null,
                method,
                viewModel,
                viewModel.mfaSetupResponse.value,
                verificationCode,
                onShellRefresh,
                onBack,
                contact,
            ),
        )
    }
}
