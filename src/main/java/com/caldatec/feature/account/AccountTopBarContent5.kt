/*
 * Wraps the shared settings content lambda in an IconButton whose click invokes onBack.
 */
package com.caldatec.feature.account

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun AccountBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack, content = AccountSettingsComposables.settingsLambda02 as @Composable () -> Unit)
}
