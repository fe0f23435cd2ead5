package com.google.android.gms.internal.mlkit_vision_barcode

import com.caldatec.feature.account.BackNavigationIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import com.caldatec.feature.account.TwoFactorVerificationContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.feature.account.ChallengeViewModel
import com.caldatec.feature.account.ShowErrorSnackbarCoroutine
import com.caldatec.feature.account.AccountTopBarContent7
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.uncheckedCast
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.AccountScreenContent
import com.caldatec.feature.account.MethodDetailContent
import com.caldatec.feature.account.AccountSnackbarEffect2
import com.caldatec.feature.account.MfaSettingsContent
import com.caldatec.feature.account.MfaSetupContent
import com.caldatec.feature.account.errorMessage
import com.caldatec.feature.account.isBusy
import com.caldatec.feature.account.SelectPaymentMethodCoroutine
import com.caldatec.feature.account.successMessage

/** The sign-in MFA challenge screen (d, route mfa_verification/{userId}/{challengeId}); the account part adds a and b. */
object ce {
    /** The challenge screen, as the route and its restart lambda call it ($default bit 5: view model). */
    @JvmStatic
    fun d(
        userId: Int,
        challengeId: Int,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
        onShellRefresh: () -> Unit,
        viewModel: ChallengeViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        runWith(composer) {
            ChallengeScreen(
                userId,
                challengeId,
                onBack,
                onSuccess,
                onShellRefresh,
                if (default.isDefault(5) || viewModel == null) hiltViewModel() else viewModel,
            )
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun ChallengeScreen(
        userId: Int,
        challengeId: Int,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
        onShellRefresh: () -> Unit,
        viewModel: ChallengeViewModel,
    ) {
        val code = rememberSaveable { mutableStateOf("") }
        val cooldownRemaining = rememberSaveable { mutableStateOf(0) }
        val snackbars = remember { SnackbarHostState() }
        val isResendOnCooldown = cooldownRemaining.value > 0

        LaunchedEffect(viewModel.errorMessage.value) { ShowErrorSnackbarCoroutine(viewModel, snackbars)(this) }
        // One tick a second while the resend cooldown runs (each tick changes the key; the same
        // step as ResendCooldownTickCoroutine, whose post-compiler form waits on its q8 base class).
        LaunchedEffect(cooldownRemaining.value) {
            if (cooldownRemaining.value > 0) {
                delay(1000L)
                cooldownRemaining.value = cooldownRemaining.value - 1
            }
        }

        // The code entry, verify, other methods, resend and back, then the snackbars (the first commit's body).
        ChallengePage(
            TwoFactorVerificationContent(
                snackbars, viewModel, isResendOnCooldown, onBack, code, userId, challengeId, onShellRefresh, onSuccess, cooldownRemaining,
            ) as @Composable () -> Unit,
        )
    }

    /**
     * The challenge's page (the sign-in wrapper's background, width and padding): the body's column scrolls, and the
     * snackbar host the body emits after its column stays at the bottom of the screen.
     */
    @Composable
    private fun ChallengePage(content: @Composable () -> Unit) {
        BoxWithConstraints(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).systemBarsPadding().imePadding(),
            contentAlignment = Alignment.TopCenter,
        ) {
            val viewport = constraints.maxHeight
            val scroll = rememberScrollState()
            Layout(content, Modifier.widthIn(max = 480.dp).fillMaxWidth().verticalScroll(scroll)) { measurables, constraints ->
                val horizontal = 24.dp.roundToPx()
                val vertical = 32.dp.roundToPx()
                val inner = Constraints(maxWidth = (constraints.maxWidth - 2 * horizontal).coerceAtLeast(0))
                val column = measurables[0].measure(inner)
                val host = measurables.getOrNull(1)?.measure(inner.copy(maxHeight = viewport))
                val height = maxOf(column.height + 2 * vertical, viewport)
                layout(constraints.maxWidth, height) {
                    column.place(horizontal, vertical)
                    host?.place(horizontal, minOf(height, scroll.value + viewport) - host.height)
                }
            }
        }
    }

    // ---- the account part: the MFA manager (a, route mfa_manage) and one method's setup (b, route mfa_method/{method})

    /** The MFA manager, as the route calls it ($default bit 2: the view model). */
    @JvmStatic
    fun a(
        onBack: Function0<*>,
        onConfigureMethod: Function1<String, *>,
        viewModel: AccountSecurityViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        var resolved: AccountSecurityViewModel? = null
        runRestartable(composer!!, -1327433411, {
            resolved?.let {
                @Suppress("UNCHECKED_CAST")
                AccountScreenContent(
                    object : x8.a_2 { override fun a() = onBack() },
                    object : x8.k_2 { override fun t(p1: Any?) = (onConfigureMethod as Function1<Any?, *>)(p1) },
                    it, changed, default,
                )
            }
        }) {
            val vm = if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel
            resolved = vm
            MfaManageScreen({ onBack() }, { onConfigureMethod(it) }, vm)
        }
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
                    navigationIcon = uncheckedCast(AccountTopBarContent7(onBack)),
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
    ) {
        var resolved: AccountSecurityViewModel? = null
        runRestartable(composer!!, 1550934873, { resolved?.let { MethodDetailContent(method, { onBack() }, { onShellRefresh() }, it, changed, default) } }) {
            val vm = if (default.isDefault(3) || viewModel == null) hiltViewModel() else viewModel
            resolved = vm
            MethodSetupScreen(method, { onBack() }, { onShellRefresh() }, vm)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MethodSetupScreen(method: String, onBack: () -> Unit, onShellRefresh: () -> Unit, viewModel: AccountSecurityViewModel) {
        val snackbars = remember { SnackbarHostState() }
        val verificationCode = rememberSaveable { mutableStateOf("") }
        val contact = rememberSaveable { mutableStateOf("") }
        // Each visit starts the method's setup afresh (the authenticator gets a new secret).
        LaunchedEffect(method) { SelectPaymentMethodCoroutine(viewModel, method)(this) }
        LaunchedEffect(viewModel.errorMessage, viewModel.successMessage) { AccountSnackbarEffect2(viewModel, snackbars) }
        Scaffold(
            topBar = uncheckedCast(com.caldatec.feature.account.MethodDetailScaffold(method, onBack)),
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
            content = uncheckedCast<@Composable (PaddingValues) -> Unit>(
                MfaSetupContent(
                viewModel.isBusy() && viewModel.mfaSetupResponse.value == null,
                method,
                viewModel,
                viewModel.mfaSetupResponse.value,
                verificationCode,
                onShellRefresh,
                onBack,
                contact,
                ),
            ),
        )
    }
}
