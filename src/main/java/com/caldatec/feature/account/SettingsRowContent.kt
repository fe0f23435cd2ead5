/*
 * Stores a settings row's name, subtitle, icon, active flag, click callback and change flags so
 * the function imported as SettingsRow can be invoked again with them as a two-argument action.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.ie.c as SettingsRow
import functions.NoArgAction
import functions.TwoArgAction

class SettingsRowContent(
    private val name: String,
    private val subtitle: String,
    private val icon: ImageVector,
    private val isActive: Boolean,
    private val onClick: NoArgAction,
    private val changed: Int,
) : TwoArgAction {
    /**
     * Only a, the Composer, is used.
     */
    override fun invoke(
        a: Any?,
        b: Any?,
    ) {
        // Restarts the composable with the captured arguments on recomposition
        SettingsRow(name, subtitle, icon, isActive, onClick, a as Composer, updateChangedFlags(changed or 1))
    }
}
