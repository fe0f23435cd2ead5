/*
 * Composable slot that passes onBack and SnapCheckListComposables.backIcon to y_2.g. The group is
 * skipped only when the masked changed flags equal 2 and the composer is skipping.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class BackButtonContent(
    private val onBack: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, slotCount: Int) {
        if ((slotCount and 0xB) != 2 || !composer.skipping) {
            androidx.compose.material3.y_2.g(
                onBack, null, false, null, null, SnapCheckListComposables.backIcon,
                composer, 196608, 30
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
