/*
 * A lambda that forwards its stored icon, label and value to he.c with the composer, and ignores
 * the flags it is invoked with.
 */
package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.he
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda

internal class IconInfoRow(
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val label: String,
    private val value: String,
    private val changed: Int,
) : Lambda<Any>(2), (androidx.compose.runtime.Composer, Int) -> Any {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ): Any {
        // The flags come from the changed value captured at construction, with bit 0 set before
        // s_2.R. For example, 6 becomes 7, so every invocation passes the same value.
        he.c(
            icon,
            label,
            value,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
        )
        return Unit
    }
}
