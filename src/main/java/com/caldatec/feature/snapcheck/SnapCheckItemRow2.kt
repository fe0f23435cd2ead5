package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.lg
import com.caldatec.core.network.api.SnapCheckItemResponse

/**
 * Content lambda that renders a snap check item row.
 */
fun SnapCheckItemRow2(
    item: SnapCheckItemResponse,
    actualQty: String,
    discrepancyReason: String,
    isSelected: Boolean,
    proofUploaded: Boolean,
    onToggleSelect: () -> Unit,
    onActualQtyChange: (String) -> Unit,
    onReasonChange: (String) -> Unit,
    readOnly: Boolean
): @Composable () -> Unit = {
    lg.c(
        item,
        actualQty,
        discrepancyReason,
        isSelected,
        proofUploaded,
        onToggleSelect,
        onActualQtyChange,
        onReasonChange,
        readOnly
    )
}
