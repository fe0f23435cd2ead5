/*
 * Private back button wrapping the shared settings content lambda in an IconButton that calls
 * onBack.
 */
package com.caldatec.feature.account

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
private fun SecondaryBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack, content = AccountSettingsComposables.settingsLambda02 as @Composable () -> Unit)
}
