package com.caldatec.feature.snapcheck

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.jg

// Restart block: re-invokes the item list composable with the captured arguments.
internal fun SnapCheckItemsContent(
    items: List<SnapCheckDraftItem>,
    onUpdate: (Int, SnapCheckDraftItem) -> Unit,
    onRemove: (Int) -> Unit,
    onPreviewImage: (Uri) -> Unit,
    changed: Int,
): (Composer, Int) -> Unit = { composer: Composer, _: Int ->
    jg.e(
        items,
        onUpdate,
        onRemove,
        onPreviewImage,
        composer,
        updateChangedFlags(changed or 1),
    )
}
