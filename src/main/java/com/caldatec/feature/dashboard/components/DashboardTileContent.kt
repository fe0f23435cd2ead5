/*
 * Holds a tile's modifier, icon, label, color, click action and two flag ints, and when invoked
 * with a composer passes all of them to bf.a.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.bf
import kotlin.jvm.internal.Lambda

class DashboardTileContent(
    private val modifier: androidx.compose.ui.Modifier,
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val label: String,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // changed gets bit 1 set before going through s_2.R; the incoming p2 is never used.
        bf.a(modifier, icon, label, color, onClick, p1, androidx.compose.runtime.s_2.R(changed or 1), defaultBits)
    }
}
