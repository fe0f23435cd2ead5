/*
 * Builds the business settings screen. The Composer-taking entry resolves a view model, passes it
 * to a private composable, and keeps that instance for its restart callback. The private
 * composable loads the selected business, turns error messages into snackbars, and draws the
 * switch content below the top bar. The icon button and the icon info row each have a
 * Composer-taking entry that either delegates to a composable overload or restarts through its own
 * content function.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import com.caldatec.feature.account.BackNavigationIcon
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.account.BusinessSelectionViewModel
import com.caldatec.feature.account.BusinessSettingsUiState
import com.caldatec.feature.account.AccountTopBarContent6
import com.caldatec.feature.account.IconInfoRow
import com.caldatec.feature.account.IconLabelButtonContent
import com.caldatec.feature.account.MerchantSwitchContent
import com.caldatec.feature.account.MerchantSwitchContent2
import com.caldatec.feature.account.showStateSnackbarSuspend

/** The business settings screen (a, route business_settings/{merchantId}) and its pieces, which R8 moved into this class. */
object he {
    /** The screen, as the route and MerchantSwitchContent2 call it ($default bit 4: the view model). */
    @JvmStatic
    fun a(
        merchantId: Int,
        bootstrapResponse: BootstrapResponse?,
        onBack: Function0<*>,
        onSwitchToBusiness: Function0<*>,
        viewModel: BusinessSelectionViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        // Holds the view model chosen during composition so that the restart callback passes the
        // same instance; until the body has run once it stays null, and then the callback does
        // nothing.
        var resolved: BusinessSelectionViewModel? = null
        runRestartable(composer!!, -588453318, {
            // The restart path goes through MerchantSwitchContent2 with the original changed and
            // default values rather than through this function.
            resolved?.let { MerchantSwitchContent2(merchantId, bootstrapResponse, { onBack() }, { onSwitchToBusiness() }, it, changed, default) }
        }) {
            // hiltViewModel is used when isDefault(4) holds on default or when viewModel is null,
            // so a null argument never reaches the screen; a non-null viewModel is used only when
            // that check is false.
            val vm = if (default.isDefault(4) || viewModel == null) hiltViewModel() else viewModel
            resolved = vm
            // The wrappers drop the results of the Function0<*> callbacks so the screen receives
            // plain () -> Unit lambdas.
            BusinessSettingsScreen(merchantId, bootstrapResponse, { onBack() }, { onSwitchToBusiness() }, vm)
        }
    }

    /**
     * Needs a resolved view model. Content is drawn only when bootstrapResponse is non-null; while
     * it is null the scaffold shows just the top bar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BusinessSettingsScreen(
        merchantId: Int,
        bootstrapResponse: BootstrapResponse?,
        onBack: () -> Unit,
        onSwitchToBusiness: () -> Unit,
        viewModel: BusinessSelectionViewModel,
    ) {
        // remember keeps a single SnackbarHostState across recompositions, so a snackbar in
        // progress is not lost when the state changes.
        val snackbars = remember { SnackbarHostState() }
        // The business is resolved again whenever the id or the bootstrap changes (e.g. after a switch).
        LaunchedEffect(merchantId, bootstrapResponse) { viewModel.updateSelectedBusiness(merchantId, bootstrapResponse) }
        // The cast throws ClassCastException if the state value is of any other type.
        val state = viewModel.state.value as BusinessSettingsUiState
        // Keyed on errorMessage, this effect restarts only when the message changes; the same
        // message twice in a row is not shown again.
        LaunchedEffect(state.errorMessage) { showStateSnackbarSuspend(state, snackbars) }
        // The value returned by AccountTopBarContent6 is cast without a check to a composable
        // lambda, so any type mismatch appears only when the scaffold calls it.
        Scaffold(
            topBar = uncheckedCast<@Composable () -> Unit>(AccountTopBarContent6(state, onBack)),
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
        ) { padding: PaddingValues ->
            if (bootstrapResponse != null) {
                // MerchantSwitchContent also returns a value that is cast to a padding-taking
                // lambda; it receives the scaffold padding so the content starts below the top
                // bar.
                uncheckedCast<@Composable (PaddingValues) -> Unit>(
                    MerchantSwitchContent(state, viewModel, merchantId, bootstrapResponse, onSwitchToBusiness),
                )(padding)
            }
        }
    }

    /** A full-width action with an icon ("Switch to this business"). */
    @JvmStatic
    fun b(icon: ImageVector, label: String, onClick: () -> Unit, composer: Composer?, changed: Int) =
        runRestartable(composer!!, 1606521985, { IconLabelButtonContent(icon, label, onClick, changed) }) { b(icon, label, onClick) }

    /**
     * Composable overload behind the button entry: it fills the width, with an 18 dp icon and an 8
     * dp gap before the label.
     */
    @Composable
    @JvmName("bComposable")
    fun b(icon: ImageVector, label: String, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            // The icon has no description because the label text already names the action.
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(label)
        }
    }

    /** A labelled value with an icon (ownership, role, stores). */
    @JvmStatic
    fun c(icon: ImageVector, label: String, value: String, composer: Composer?, changed: Int) =
        runRestartable(composer!!, -1187417530, { IconInfoRow(icon, label, value, changed) }) { c(icon, label, value) }

    @Composable
    @JvmName("cComposable")
    fun c(icon: ImageVector, label: String, value: String) {
        // The 16 dp horizontal and 12 dp vertical padding are applied inside the full width, and
        // the icon is centred vertically against the two text lines.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(20.dp), tint = AppColors.primary)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column the width left after the 20 dp icon and the 12 dp
            // gap, so long values wrap inside the row.
            Column(Modifier.weight(1f)) {
                // The label is small and secondary, above a medium-weight value.
                Text(label, style = Typography.bodySmall, color = AppColors.textSecondary)
                Text(value, style = Typography.bodyMedium, fontWeight = FontWeight.Medium)
            }
        }
    }
}
