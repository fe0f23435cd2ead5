/*
 * Wraps the about panel in a full-width card for a lazy list item, with horizontal screen padding,
 * rounded card corners, the surface color and a border stroke. The item scope p1 is not used, and
 * appVersion is only passed on to AboutInfoContentLambda.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppRadius

internal class AboutItemLambda(
    private val appVersion: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) = composed(`$composer`) {
        // The card is drawn unless the flags masked with 0x51 equal 0x10 while the composer is
        // skipping, in which case the group is skipped.
        if (`$changed`.and(0x51) != 0x10 || !`$composer`.skipping) {
                // A new AboutInfoContentLambda is built each time the card content runs, and it is
                // invoked with flags 0, so its own skip check never skips.
                Surface(modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = AppDimens.screenPadding), shape = RoundedCornerShape(AppRadius.card), color = AppColors.surface, border = BorderStroke(AppBorders.stroke, AppColors.border), content = { AboutInfoContentLambda(appVersion = appVersion).invoke(currentComposer, 0) })
                return@composed
            }
        `$composer`.skipToGroupEnd()
    }
}
