/*
 * Builds the account screen: the entry point passes its arguments unchanged to a private body,
 * which puts the back-button top bar in a Scaffold and hands the content padding, bootstrap data,
 * callbacks and view model to the screen body.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.caldatec.core.network.api.BootstrapResponse

@Composable
internal fun AccountScreen(
    bootstrapResponse: BootstrapResponse,
    onBack: () -> Unit,
    onBusinessSwitched: () -> Unit,
    viewModel: SettingsViewModel,
) {
    AccountContent(
        onBack = onBack,
        onBusinessSwitched = onBusinessSwitched,
        bootstrapResponse = bootstrapResponse,
        viewModel = viewModel,
    )
}

@Composable
private fun AccountContent(
    onBack: () -> Unit,
    onBusinessSwitched: () -> Unit,
    bootstrapResponse: BootstrapResponse,
    viewModel: SettingsViewModel,
) {
    // The padding Scaffold supplies leaves room for the top bar and is forwarded so the body can
    // apply it.
    Scaffold(
        topBar = { AccountScaffold(onBack) },
    ) { padding ->
        AccountScreenContentBody(
            padding = padding,
            bootstrapResponse = bootstrapResponse,
            onBusinessSwitched = onBusinessSwitched,
            viewModel = viewModel,
        )
    }
}
