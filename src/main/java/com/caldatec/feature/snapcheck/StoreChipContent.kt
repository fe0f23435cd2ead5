package com.caldatec.feature.snapcheck

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.caldatec.core.network.api.StoreResponse
import com.caldatec.core.ui.theme.Typography

/**
 * Label of a store chip; the selected store uses a different font weight.
 */
internal fun StoreChipLabel(
    store: StoreResponse,
    selectedStoreId: Int,
): @Composable () -> Unit = {
    Text(
        text = store.name,
        fontWeight = if (selectedStoreId == store.id) {
            // Matched by id, so only the chip whose id equals selectedStoreId takes this weight.
            androidx.compose.ui.text.font.v.U
        } else {
            androidx.compose.ui.text.font.v.T
        },
        style = Typography.labelSmall,
    )
}
