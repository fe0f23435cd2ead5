/*
 * Composable content that passes a cart item's product name to xd.e. It also passes a full-size
 * modifier, a shape rounded by the medium corner size, two zero longs and a null final argument.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppCorners

internal class ItemNameText(
    private val item: CartItem
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, `$changed`: Int) = composed(composer) {
        // The call is made unless the change flags match the skip pattern and the composer is
        // skipping; then the group is skipped and nothing is redrawn.
        if (`$changed` and 0x0000000b != 0x00000002 || !composer.skipping) {
            xd.e(
                item.product.name,
                Modifier.fillMaxSize(),
                RoundedCornerShape(AppCorners.medium),
                0L,
                0L,
                null
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
