/*
 * Keeps the image list, start index and the dismiss and navigation callbacks of one call, and when
 * invoked with a Composer repeats that call through yd.b. The preview dialog's entry uses the same
 * yd holder, through yd.a.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.yd
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that re-invokes the full-screen image viewer with its captured arguments.
 */
class ImageViewerOverlay(
    val images: List<ViewerImage>,
    val initialIndex: Int,
    val onDismiss: () -> Unit,
    val onNavigatePrevious: () -> Unit,
    val onNavigateNext: () -> Unit,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // initialIndex is passed as stored and is not checked against the list size here. The
        // changed value gets bit 0 set, so 2 becomes 3.
        yd.b(
            images,
            initialIndex,
            onDismiss,
            onNavigatePrevious,
            onNavigateNext,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
