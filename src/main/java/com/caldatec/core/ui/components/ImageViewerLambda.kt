/*
 * Holds the arguments of an image viewer call so it can run as a (Composer, Int) function. invoke
 * ignores the flags it receives and passes the stored changed value, with its lowest bit set, to
 * yd.b along with default.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.yd
import kotlin.jvm.internal.Lambda

class ImageViewerLambda(
    private val images: List<ViewerImage>,
    private val initialIndex: Int,
    private val onDismiss: () -> Unit,
    private val onNavigatePrevious: () -> Unit,
    private val onNavigateNext: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        yd.b(images, initialIndex, onDismiss, onNavigatePrevious, onNavigateNext, composer, s_2.R(changed or 1), default)
    }
}
