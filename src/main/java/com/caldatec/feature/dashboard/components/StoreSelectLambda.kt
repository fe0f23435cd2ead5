/*
 * Wraps a StoreEntry and its selection callback into a no-argument action that passes that store
 * when invoked.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.StoreEntry

class StoreSelectLambda(
    private val onStoreSelected: (StoreEntry) -> Unit,
    private val store: StoreEntry
) : () -> Unit {
    override fun invoke() {
        onStoreSelected(store)
    }
}
