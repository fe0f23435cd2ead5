/*
 * Binds one StoreEntry to an OnItemClickAction, so that a no-argument click reports that same
 * entry on every invoke.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.StoreEntry
import functions.NoArgAction
import functions.OnItemClickAction
import kotlin.jvm.internal.Lambda

class MerchantSelectClick(
    private val onMerchantSelected: OnItemClickAction,
    private val entry: StoreEntry,
) : Lambda<Unit>(0),
    NoArgAction {
    override fun invoke() {
        onMerchantSelected.invoke(entry)
        return Unit
    }
}
