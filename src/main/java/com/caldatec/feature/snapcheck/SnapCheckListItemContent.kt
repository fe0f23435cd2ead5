package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.kg
import com.caldatec.core.network.api.SnapCheckResponse

/**
 * Content lambda for the list-item factory used by the snap check LazyColumn.
 * Renders the card for the snap check at the given index.
 *
 * @param items the snap checks shown in the list
 * @param onSnapCheckClick callback triggered when a card is tapped,
 *   providing the [SnapCheckResponse] for the selected snap check.
 */
fun SnapCheckListItemContent(
    items: List<SnapCheckResponse>,
    onSnapCheckClick: (SnapCheckResponse) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val snapCheck = items[index]
    kg.c(snapCheck, { onSnapCheckClick(snapCheck) })
}
