/*
 * Draws one 20dp icon centered in a Box and tinted with the entry tint, picking one of three
 * vectors from the entry's personal flag and the captured store flag.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import com.google.android.gms.internal.mlkit_vision_barcode.t1_2
import com.google.android.gms.internal.mlkit_vision_barcode.yc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.StoreEntry
import kotlin.jvm.internal.Lambda

internal class EntryIconContent(
    private val entry: StoreEntry,
    private val isStore: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    
    override fun invoke(p1: Composer, p2: Int) = composed(p1) {
        // When the changed bits show no input change and the composer is skipping, the group is
        // skipped and the icon drawn before stays as it was.
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            Box(contentAlignment = Alignment.Center) {
                // isPersonal is checked first, so a personal entry gets rb.a() even when isStore
                // is true; only non-personal entries reach the store or fallback vector, and the
                // null description keeps the icon out of accessibility announcements.
                Icon(
                    imageVector = if (entry.isPersonal) rb.a()
                    else if (isStore) yc.a()
                    else t1_2.b(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.entryTint
                )
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
