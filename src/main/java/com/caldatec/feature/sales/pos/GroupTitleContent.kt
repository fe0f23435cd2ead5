/*
 * Draws a product group's name as a single fg.b text call styled with Typography.titleLarge,
 * unless the entry check calls composer.P() instead.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.Typography

internal class GroupTitleContent(private val group: ProductGroup) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // flags = 2 gives 2 and 0xB = 2, so composer.D() decides; flags = 3 gives 3, so the name
        // is always drawn.
        if ((flags and 0xB) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            fg.b(
                group.product.name, null, 0L, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null, 0L,
                0, false, 0, 0, null, Typography.titleLarge, composer, 196608, 0, 65502
            )
        }
    }
}
