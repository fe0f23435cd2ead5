package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.jg

/**
 * Content lambda that renders the card for a snap check item.
 *
 * @param item The snap check item to render
 * @param width The card width
 */
fun SnapCheckItemContent(item: DraftItem, width: Dp): @Composable () -> Unit = {
    jg.b(item, width)
}
