package com.caldatec.feature.account

import androidx.compose.runtime.Composable

// Top app bar with a back navigation button
@Composable
internal fun AccountScaffold(onBack: () -> Unit) {
    // The title comes from AccountScaffoldState, and the back button calls onBack.
    androidx.compose.material3.k1_2.b(
        title = AccountSettingsComposables.settingsLambda01 as @Composable () -> Unit,
        navigationIcon = { AccountBackButton(onBack) },
    )
}
