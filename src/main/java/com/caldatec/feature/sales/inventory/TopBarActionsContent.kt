/*
 * Row-scoped composable content that, unless skipped, builds an AskAssistantAction from
 * onAskAssistant and the state and passes it with inventoryFormLambda9 to y_2.g.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

class TopBarActionsContent(
    private val onAskAssistant: (String) -> Unit,
    private val state: ProductAddState
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The mask here is 0x51, so changed = 18 skips, because 18 and 0x51 = 16: bit 4 set, bits
        // 0 and 6 clear.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.g(
                AskAssistantAction(onAskAssistant, state), null, false, null, null, InventoryFormComposables.inventoryFormLambda9, composer, 196608, 30
            )
        }
    }
}
