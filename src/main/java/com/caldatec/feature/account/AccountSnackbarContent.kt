/*
 * Captures the view model, snackbar host state and change flags so the function imported as
 * AccountScreenSupport can be called again with them whenever this two-argument action runs.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.fe.b as AccountScreenSupport
import functions.TwoArgAction

class AccountSnackbarContent(
    private val viewModel: AccountSecurityViewModel,
    private val snackbars: SnackbarHostState,
    private val changed: Int,
) : TwoArgAction {
    /**
     * The first argument must be the Composer; b is never read.
     */
    override fun invoke(
        a: Any?,
        b: Any?,
    ) {
        // Restarts the composable with the captured arguments on recomposition
        AccountScreenSupport(viewModel, snackbars, a as Composer, updateChangedFlags(changed or 1))
    }
}
