/*
 * Box-scoped composable lambda that calls s1_2.a with AppColors.primary and content built from
 * CartBadgeCountContent(itemCount), but only when hasItems is true. With hasItems false it emits
 * nothing, whatever itemCount holds.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class CartBadgeContent(
    private val itemCount: Int,
    private val hasItems: Boolean,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit {
    override fun invoke(receiver: androidx.compose.foundation.layout.BoxScope, composer: Composer, count: Int) {
        // count = 16 gives 16 and 0x51 = 16, which allows a skip. count = 17 gives 17, so the
        // badge check runs.
        if ((count and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else if (hasItems) {
            androidx.compose.material3.s1_2.a(
                null, AppColors.primary, 0L,
                androidx.compose.runtime.internal.i_2.b(composer, -1518592128, CartBadgeCountContent(itemCount)),
                composer, 3072, 5)
        }
    }
}
