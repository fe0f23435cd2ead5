/*
 * Wraps a SnapCheckScreen call as a (Composer, Int) lambda. The incoming Int is ignored, and
 * changed, with its lowest bit set, goes through updateChangedFlags.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

@Suppress("NOTHING_TO_INLINE")
private inline fun snapCheckScreenLambda(
    noinline onBack: () -> Unit,
    noinline onSubmitted: () -> Unit,
    viewModel: SnapCheckViewModel2,
    changed: Int,
    default: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    SnapCheckScreen(onBack, onSubmitted, viewModel, composer, updateChangedFlags(changed or 0x1), default)
}
