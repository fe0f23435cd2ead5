/*
 * Row-scoped slot that emits y_2.a with onCreateSnapCheck as its first argument, a colors value
 * built from AppColors.primary, and SnapCheckListComposables.createButtonContent as its inner
 * content.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class CreateButtonContent(
    private val onCreateSnapCheck: () -> Unit
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit {
    override fun invoke(
        receiver: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        slotCount: Int
    ) {
        // With a RowScope receiver, the mask is 0x51 and the no-change value is 0x10. Any other
        // combination, or a composer that is not skipping, emits the content again.
        if ((slotCount and 0x51) != 0x10 || !composer.skipping) {
            androidx.compose.material3.y_2.a(
                onCreateSnapCheck, null, false, null,
                androidx.compose.material3.y1.a(AppColors.primary, 0L, 0L, composer, 14),
                null, null, null, null, SnapCheckListComposables.createButtonContent,
                composer, 805306368, 494
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
