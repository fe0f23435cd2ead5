/*
 * Produces packed sp TextUnit values and the security settings screen with its change-password
 * section. Both sp makers go through packSp, which puts the unit tag and the float's bits into one
 * Long. The Composer-taking a picks the view model, and SecurityScreen wires the snackbars and
 * security state into a Scaffold. b runs PasswordSection, which keeps the password fields and
 * rates the new password with passwordStrength on every recomposition.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.AccountSnackbarContent
import com.caldatec.feature.account.AccountSnackbarEffect2
import com.caldatec.feature.account.ChangePasswordFormContent
import com.caldatec.feature.account.PasswordStrength
import com.caldatec.feature.account.SecurityScreenContent
import com.caldatec.feature.account.errorMessage
import com.caldatec.feature.account.isBusy
import com.caldatec.feature.account.successMessage

/**
 * R8 class holding the sp TextUnit makers (library) and two account composables (fe.a, fe.b: the
 * account part adds them here). A TextUnit reaches its callers as its packed Long, as in
 * post-compiler form and in Java.
 */
object fe {
    /** androidx.compose.ui.unit Int.sp, packed (TextUnitType.Sp in the high word, the float bits low). */
    @JvmStatic
    fun d(value: Int): Long = packSp(value.toFloat())

    /** androidx.compose.ui.unit Double.sp, packed. */
    @JvmStatic
    fun c(value: Double): Long = packSp(value.toFloat())

    /**
     * The mask keeps the float bits in the low 32 bits. A negative value has its sign bit set, and
     * toLong would sign-extend it over the unit tag. For 16 the bits are 0x41800000, so the result
     * is 0x1_4180_0000.
     */
    private fun packSp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

    // ---- the account part: the security settings screen (a, route security_settings) and its password section (b)

    /** The security screen, as the route calls it ($default bit 4: the view model). */
    @JvmStatic
    fun a(
        onBack: () -> Unit,
        onOpenMfa: () -> Unit,
        onOpenDesktopLogin: (() -> Unit)?,
        onShellRefresh: () -> Unit,
        viewModel: AccountSecurityViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        // The given viewModel is used only when bit 4 of default is clear and it is non-null;
        // otherwise hiltViewModel provides one.
        SecurityScreen(onBack, onOpenMfa, onOpenDesktopLogin, onShellRefresh, if (default.isDefault(4) || viewModel == null) hiltViewModel() else viewModel)
    }

    /**
     * One SnackbarHostState is shared by the effect, the host slot and SecurityScreenContent.
     * SecurityScreenContent also gets the busy flag and the security state read at this
     * composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SecurityScreen(
        onBack: () -> Unit,
        onOpenMfa: () -> Unit,
        onOpenDesktopLogin: (() -> Unit)?,
        onShellRefresh: () -> Unit,
        viewModel: AccountSecurityViewModel,
    ) {
        val snackbars = remember { SnackbarHostState() }
        // The effect restarts, cancelling its previous run, whenever the error or the success
        // message changes.
        LaunchedEffect(viewModel.errorMessage, viewModel.successMessage) { AccountSnackbarEffect2(viewModel, snackbars) }
        Scaffold(
            topBar = uncheckedCast(com.caldatec.feature.account.TopBarContent(onBack)),
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
            content = uncheckedCast<@Composable (PaddingValues) -> Unit>(
                SecurityScreenContent(
                    viewModel.isBusy(), viewModel._securityState.value, viewModel, snackbars, onShellRefresh,
                    onOpenDesktopLogin, onOpenMfa,
                ),
            ),
        )
    }

    /** The change-password section, as the security body calls it. */
    @JvmStatic
    fun b(viewModel: AccountSecurityViewModel, snackbars: SnackbarHostState, composer: Composer?, changed: Int) =
        runRestartable(composer!!, -1903412870, { AccountSnackbarContent(viewModel, snackbars, changed) }) { PasswordSection(viewModel, snackbars) }

    @Composable
    private fun PasswordSection(viewModel: AccountSecurityViewModel, snackbars: SnackbarHostState) {
        // The three texts and three visibility flags use rememberSaveable, so typed passwords and
        // the shown or hidden choices are restored after recreation. The coroutine scope below is
        // handed to the form for work started from its callbacks.
        val currentPassword = rememberSaveable { mutableStateOf("") }
        val newPassword = rememberSaveable { mutableStateOf("") }
        val confirmPassword = rememberSaveable { mutableStateOf("") }
        val currentVisible = rememberSaveable { mutableStateOf(false) }
        val newVisible = rememberSaveable { mutableStateOf(false) }
        val confirmVisible = rememberSaveable { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // The strength is recomputed from the current new-password text on every recomposition, so
        // it follows each keystroke. The title, the hint and the form lambda go to je.h.
        je.h(
            "Change Password",
            "Use at least 8 characters; other sessions stay signed in",
            uncheckedCast<@Composable ColumnScope.() -> Unit>(
                ChangePasswordFormContent(
                    currentPassword, newPassword, confirmPassword, viewModel, currentVisible, newVisible,
                    passwordStrength(newPassword.value), confirmVisible, scope, snackbars,
                ),
            ),
        )
    }

    /** The new password's strength: length and character kinds. */
    private fun passwordStrength(password: String): PasswordStrength {
        // One point each for reaching 8 characters, reaching 12, having both upper- and lower-case
        // letters, any digit, and any character that is neither letter nor digit, so points run
        // from 0 to 5. "Abcdef12" scores 3 and rates Fair; "Abcdef12!xyz" scores 5 and rates
        // Strong.
        var points = 0
        if (password.length >= 8) points++
        if (password.length >= 12) points++
        if (password.any { it.isUpperCase() } && password.any { it.isLowerCase() }) points++
        if (password.any { it.isDigit() }) points++
        if (password.any { !it.isLetterOrDigit() }) points++
        return when {
            // The empty check must come first: an empty password scores 0 and would otherwise rate
            // Weak.
            password.isEmpty() -> PasswordStrength("", 0f, Color.Gray)
            points <= 1 -> PasswordStrength("Weak", 0.25f, Color(0xFFDC2626))
            points <= 3 -> PasswordStrength("Fair", 0.6f, Color(0xFFD97706))
            else -> PasswordStrength("Strong", 1f, Color(0xFF16A34A))
        }
    }
}
