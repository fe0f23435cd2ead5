/*
 * Hands k1_2.b the inventoryFormLambda1 content, a Modifier passed through p1_2.g with 56f, and a
 * TopBarContent for onBack wrapped by i_2.b under a fixed key. This way onBack reaches the nested
 * content unchanged.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2
import androidx.compose.ui.Modifier

/** Top app bar, 56 high, with a navigation icon that calls [onBack]. */
class BackButtonContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Changed 2 masks to 2 and may skip, while changed 3 masks to 3 and always recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val height = 56f
            k1_2.b(
                InventoryFormComposables.inventoryFormLambda1,
                p1_2.g(Modifier, height),
                i_2.b(composer, 59449060, @Composable { TopBarContent(onBack) }),
                null,
                null,
                null,
                composer,
                438,
                120
            )
        }
    }
}
