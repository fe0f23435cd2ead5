/*
 * Lazy-item slot that gathers the form's draft items and three callbacks and hands them to jg.e.
 * ItemReplacer and CategoryDropdownMenu are rebuilt on each run. The PreviewImageUpdater is kept
 * in the composer's remembered slot, so every recomposition reuses one instance that writes to the
 * same previewImage state.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.jg
import kotlin.jvm.internal.Lambda

class ImageItemContent(
    private val viewModel: SnapCheckFormViewModel,
    private val previewImage: MutableState<Pair<String, String>?>
) : Lambda<Unit>(3), (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        receiver: androidx.compose.foundation.lazy.LazyItemScope,
        composer: Composer,
        slotCount: Int
    ) {
        if ((slotCount and 0x51) != 0x10 || !composer.skipping) {
            val items = viewModel.items
            val onImageReplace = ItemReplacer(viewModel)
            val onCategoryChange = CategoryDropdownMenu(viewModel)
            composer.startReplaceableGroup(-399067870)
            // The preview callback is created once and remembered across recompositions
            var onPreviewImage = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been written. The updater is therefore
            // created and stored only on the first pass, and later passes read back the stored
            // object.
            if (onPreviewImage === Composer.Empty) {
                onPreviewImage = PreviewImageUpdater(previewImage)
                composer.updateRememberedValue(onPreviewImage)
            }
            @Suppress("UNCHECKED_CAST")
            val previewCallback = onPreviewImage as (SnapCheckDraftItem) -> Unit
            // Each startReplaceableGroup needs a matching end. Closing the group here keeps only
            // the remembered callback inside the group keyed -399067870.
            composer.endReplaceableGroup()
            jg.e(items, onImageReplace, onCategoryChange, previewCallback, composer, 0xC00)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
