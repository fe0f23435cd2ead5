/*
 * Draws an Icon from hc.b() tinted AppColors.textPrimary, with the captured searchPlaceholder
 * string as its content description rather than visible text.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.caldatec.core.ui.theme.AppColors

class SearchPlaceholderLambda(
    private val searchPlaceholder: String,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when changed masked with 0x0B equals 0x02 and the composer is skipping;
        // otherwise, for example with changed 0x03, the icon is drawn.
        if ((changed and 0x0000000B) != 0x00000002 || !composer.skipping) {
            val icon = hc.b()
            val contentDescription = searchPlaceholder
            val tint = AppColors.textPrimary
            Icon(icon, contentDescription, null, tint, composer, 0x00000000, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
