/*
 * Calls jg.d again with the item, width, callback and changed flags captured at construction. The
 * slotCount passed to invoke is ignored.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.jg
import kotlin.jvm.internal.Lambda

class PreviewImageItemContent(
    private val item: SnapCheckDraftItem,
    private val width: Float,
    private val onPreviewImage: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, slotCount: Int) {
        jg.d(
            item, width, onPreviewImage, composer,
            androidx.compose.runtime.s_2.R(changed or 1)
        )
    }
}
