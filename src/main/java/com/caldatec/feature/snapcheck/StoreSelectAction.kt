package com.caldatec.feature.snapcheck

import com.caldatec.core.network.api.StoreResponse

/**
 * Reports the given store as the selected one.
 */
internal fun StoreSelectAction(
    onStoreSelected: (Int) -> Unit,
    store: StoreResponse,
): () -> Unit = {
    onStoreSelected.invoke(store.id)
}
