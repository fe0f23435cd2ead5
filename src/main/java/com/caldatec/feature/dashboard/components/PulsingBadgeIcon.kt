/*
 * Draws the notifications icon and, while the count is positive, scales it by the pulse State's
 * current value. Reading that value during composition makes every change of the State recompose
 * this content.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.google.android.gms.internal.mlkit_vision_barcode.jb
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

internal class PulsingBadgeIcon(
    private val notificationCount: Int,
    private val pulseScale: State<Float>
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) = composed(p2) {
        if (p3 and 0x51 != 16 || !p2.skipping) {
            val icon = jb.c()
            val tint = AppColors.contentColor
            var modifier: Modifier = Modifier
            
            // Pulse only while there are pending notifications
            if (notificationCount > 0) {
                // With a count of zero the State is never read here, so pulse changes cause no
                // recomposition and the icon keeps its normal size.
                val scale = pulseScale.value
                if (scale != 1.0f || scale != 1.0f) {
                    // A scale of exactly 1 adds no graphicsLayer; a value such as 1.15 scales both
                    // axes equally around the icon's center.
                    modifier = modifier.graphicsLayer(scaleX = scale, scaleY = scale)
                }
            }
            
            Icon(
                imageVector = icon,
                contentDescription = "Notifications",
                modifier = modifier,
                tint = tint
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
