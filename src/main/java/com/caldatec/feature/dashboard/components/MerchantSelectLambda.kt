/*
 * Binds one StoreEntry to a selection callback so that a no-argument click invokes it with that
 * entry.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.StoreEntry

class MerchantSelectLambda(
    private val onMerchantSelected: (StoreEntry) -> Unit,
    private val entry: StoreEntry
) : () -> Unit {
    override fun invoke() {
        onMerchantSelected(entry)
    }
}
