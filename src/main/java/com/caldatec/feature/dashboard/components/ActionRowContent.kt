/*
 * Supplies the body of a lazy list. For each entry of actions it registers one item. The item's
 * key, content type and composable content all come from that same list.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

/**
 * Fills the quick-action row with one lazy item per action.
 */
class ActionRowContent(
    private val actions: List<QuickActionItem>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // All three lambdas capture the same actions list, so a given index resolves to the same
        // action in each of them. An empty list adds no items.
        p1.items(
            count = actions.size,
            key = LazyItemKeyLambda2(actions),
            contentType = LazyContentTypeLambda2(actions),
            itemContent = indexedItemSlot(composableLambdaInstance(-632812321, true, ActionItemContent(actions)))
        )
    }
}
