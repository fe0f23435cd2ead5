/*
 * Keeps the arguments of one call and, when invoked with a Composer, repeats that call through
 * xd.b, so the content is composed again with the same inputs.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that re-invokes the content renderer with its captured arguments.
 */
class ContentRenderer(
    val modifier: Modifier,
    val compact: Boolean,
    val muted: Boolean,
    val content: @Composable () -> Unit,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed value is passed on with bit 0 set, so 6 becomes 7 and 7 stays 7, and
        // default is passed unchanged.
        xd.b(modifier, compact, muted, content, composer, updateChangedFlags(changed or 1), default)
    }
}
