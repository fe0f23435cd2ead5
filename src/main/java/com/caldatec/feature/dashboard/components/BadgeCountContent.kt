/*
 * Fills a BoxScope badge slot: when the notification count is positive it draws a Badge in the
 * theme badge color, whose content is a NotificationBadgeContent built for that same count.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

internal class BadgeCountContent(
    private val notificationCount: Int
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) = composed(p2) {
        if (p3 and 0x51 != 16 || !p2.skipping) {
            // A count of zero or below leaves the slot empty, so no empty badge is drawn; with
            // count 3, NotificationBadgeContent(3) becomes the badge content.
            if (notificationCount > 0) {
                Badge(
                    containerColor = AppColors.badgeColor,
                    content = androidx.compose.material3.uncheckedCast(composableLambda(p2, 611028425, true, NotificationBadgeContent(notificationCount)))
                )
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
