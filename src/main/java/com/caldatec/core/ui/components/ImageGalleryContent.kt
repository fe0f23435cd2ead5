/*
 * Captures every argument of an image-gallery call and replays it through ae.c each time the
 * object is invoked with a Composer. The placeholder is itself an optional composable. It is
 * handed on without being called here, and it may be null.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import com.google.android.gms.internal.mlkit_vision_barcode.ae

class ImageGalleryContent(
    private val imageUrl: String,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val imageUrls: List<String>,
    private val placeholder: @Composable (() -> Unit)?,
    private val contentScale: ContentScale,
    private val shape: Shape,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Arguments reach ae.c in constructor order, then the Composer. The flags follow:
        // changedBits with bit 0 set and run through updateChangedFlags, and defaultBits
        // untouched.
        ae.c(
            imageUrl,
            contentDescription,
            modifier,
            imageUrls,
            placeholder,
            contentScale,
            shape,
            composer,
            updateChangedFlags(changedBits or 0b1),
            defaultBits,
        )
    }
}
