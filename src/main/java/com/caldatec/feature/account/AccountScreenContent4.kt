/*
 * Holds the arguments for a call to the function imported as AccountScreen and replays them when
 * Compose runs this two-argument action, so the screen is recomposed with the same callbacks, view
 * model and default mask.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.be.a as AccountScreen
import functions.NoArgAction
import functions.TwoArgAction

class AccountScreenContent4(
    private val onBack: NoArgAction,
    private val onShellRefresh: NoArgAction,
    private val viewModel: AccountSecurityViewModel,
    private val changed: Int,
    private val defaultMask: Int,
) : TwoArgAction {
    /**
     * Only a is read, cast to Composer; b is ignored. The captured flags get bit 0 set before
     * updateChangedFlags, so a changed of 4 becomes 5.
     */
    override fun invoke(
        a: Any?,
        b: Any?,
    ) {
        // Restarts the composable with the captured arguments on recomposition
        AccountScreen(onBack, onShellRefresh, viewModel, a as Composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
