/*
 * Keeps an icon, label, click callback and change flags so the function imported as
 * IconLabelButton can be re-run with exactly these values whenever this two-argument action is
 * invoked.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.he.b as IconLabelButton
import functions.NoArgAction
import functions.TwoArgAction

class IconLabelButtonContent(
    private val icon: ImageVector,
    private val label: String,
    private val onClick: NoArgAction,
    private val changed: Int,
) : TwoArgAction {
    /**
     * Reads only a, cast to Composer.
     */
    override fun invoke(
        a: Any?,
        b: Any?,
    ) {
        // Restarts the composable with the captured arguments on recomposition
        IconLabelButton(icon, label, onClick, a as Composer, updateChangedFlags(changed or 1))
    }
}
