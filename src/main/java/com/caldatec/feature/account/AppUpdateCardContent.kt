/*
 * Holds the app update card state and its three callbacks and, when invoked inside a composition,
 * passes all four to ee.c in declaration order, so the content can be handed around as a value.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.ee

class AppUpdateCardContent(
    private val state: AccountAppUpdateUiState,
    private val onCheckForAppUpdates: () -> Unit,
    private val onDismissAppUpdate: () -> Unit,
    private val onInstallAppUpdate: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ee.c(
            state,
            onCheckForAppUpdates,
            onDismissAppUpdate,
            onInstallAppUpdate,
        )
    }
}
