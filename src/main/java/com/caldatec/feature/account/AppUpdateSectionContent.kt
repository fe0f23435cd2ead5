/*
 * Wraps an AppUpdateSection call as a three-argument composable lambda, passing along the update
 * state, which may be null, and the check, dismiss and install callbacks unchanged.
 */
package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.AppUpdateSection
import functions.NoArgAction
import functions.OnItemClickAction
import functions.ThreeArgAction

class AppUpdateSectionContent(
    private val appUpdateState: AccountAppUpdateUiState?,
    private val onCheckForAppUpdates: NoArgAction,
    private val onDismissAppUpdate: NoArgAction,
    private val onInstallAppUpdate: OnItemClickAction,
) : ThreeArgAction {
    /**
     * The Composer arrives as the second argument b; a and c are ignored, and the changed flags
     * passed on are always 0.
     */
    override fun invoke(
        a: Any?,
        b: Any?,
        c: Any?,
    ) {
        AppUpdateSection(
            appUpdateState,
            onCheckForAppUpdates,
            onDismissAppUpdate,
            onInstallAppUpdate,
            b as androidx.compose.runtime.Composer, 0,
        )
    }
}
