/*
 * Re-invokes gf.a with the six captured display values and callbacks plus the given composer, and
 * ignores the flags parameter of invoke.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.gf

/**
 * Recomposition lambda for the empty state.
 */
class EmptyStateLambda(
    private val icon: ImageVector,
    private val title: String,
    private val message: String,
    private val actionLabel: String,
    private val onAction: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed gets its low bit set before s_2.R, so 2 becomes 3. default is passed through
        // untouched.
        gf.a(
            icon, title, message, actionLabel, onAction, modifier,
            composer, s_2.R(changed or 1), default
        )
    }
}
