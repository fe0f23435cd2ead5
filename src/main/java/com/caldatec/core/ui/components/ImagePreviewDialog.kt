/*
 * Keeps the image URL, content description, optional label and dismiss callback of one call, and
 * when invoked with a Composer repeats that call through yd.a with the same values.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.yd
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that re-invokes the full-screen image preview dialog with its captured arguments.
 */
class ImagePreviewDialog(
    val imageUrl: String,
    val contentDescription: String,
    val label: String?,
    val onDismiss: () -> Unit,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments keep their stored order, with the composer placed after onDismiss. The stored
        // changed value gets bit 0 set, so 4 becomes 5.
        yd.a(
            imageUrl,
            contentDescription,
            label,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
