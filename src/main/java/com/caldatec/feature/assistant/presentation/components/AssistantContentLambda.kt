/*
 * Holds a modifier and two flag values so that invoking it with a Composer calls qe.a again with
 * those same stored values.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.qe

/** Re-runs the assistant content composable when its scope is invalidated. */
class AssistantContentLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The incoming p2 is ignored; the lowest bit is ORed into the stored changed flags before
        // updateChangedFlags.
        qe.a(
            modifier,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
