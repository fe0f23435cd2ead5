/*
 * Keeps the label, icon, expanded and selected flags, toggle action, modifier and both masks for
 * one af.c call, so the call can be repeated with whatever composer is supplied.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.af
import kotlin.jvm.internal.Lambda

internal class ToggleItemContent(
    private val label: String,
    private val icon: ImageVector,
    private val expanded: Boolean,
    private val selected: Boolean,
    private val onToggle: NoArgAction,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Restarts the toggle item composable with the captured arguments
    override fun invoke(composer: Composer, unused: Int) {
        // The int parameter is ignored; the captured changed mask gets its lowest bit set and goes
        // through updateChangedFlags, while defaultMask is passed on as captured.
        af.c(
            label,
            icon,
            expanded,
            selected,
            onToggle,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
