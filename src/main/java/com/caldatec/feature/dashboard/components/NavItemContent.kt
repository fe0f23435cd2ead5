/*
 * Lays out one navigation row as a full-width padded Row: a leading icon, a 12dp gap, the label,
 * and a trailing icon chosen by the expanded flag. All four inputs are vals captured at
 * construction, so a new label, icon or flag only shows up through a new instance. The label's
 * weight gives it whatever width is left after the two fixed 20dp icons and the spacer, which
 * keeps the trailing icon pinned to the end.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.pa_2
import com.google.android.gms.internal.mlkit_vision_barcode.qa_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

internal class NavItemContent(
    private val icon: ImageVector,
    private val selected: Boolean,
    private val label: String,
    private val expanded: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    
    override fun invoke(p1: Composer, p2: Int) = composed(p1) {
        // Skip when nothing changed and the composer allows skipping
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            // The 12dp horizontal and 10dp vertical padding sit inside the full width, and
            // children are centered vertically so the 20dp icons line up with the single text
            // line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.iconTint
                )
                
                Spacer(Modifier.width(12.dp))
                
                // Only the selected row is bold; a long label stays on one line and ends in an
                // ellipsis instead of pushing the trailing icon out of the row.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = AppColors.contentColor,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.bodyMedium
                )
                
                // expanded picks pa_2.a(), otherwise qa_2.b(); both icons have no description, so
                // only the label carries meaning for accessibility.
                Icon(
                    imageVector = if (expanded) pa_2.a() else qa_2.b(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.iconTint
                )
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
