/*
 * Draws the show-all toggle icon. On each pass it reads the shared MutableState through kf.b,
 * picks an icon and a matching description from that result, and hands both to d5.a with an 18F
 * size and AppColors.chipIconColor as the tint.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.d5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.gd
import com.google.android.gms.internal.mlkit_vision_barcode.hd
import com.google.android.gms.internal.mlkit_vision_barcode.kf
import com.caldatec.core.ui.theme.AppColors

/**
 * Icon for the show-all toggle; icon and description follow the show-all state.
 */
class FilterChipLambda(
    private val showAllDelegate: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Masked flags equal to 2 with D() true lead only to P(), so no icon is drawn in that
        // pass.
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            // kf.b is read twice, once for each choice. A true result pairs hd.a() with "Show
            // unread only", and false pairs gd.a() with "Show all", so the icon and label always
            // agree.
            val icon: ImageVector = if (kf.b(showAllDelegate)) hd.a() else gd.a()
            val label: String = if (kf.b(showAllDelegate)) "Show unread only" else "Show all"
            val tint = AppColors.chipIconColor
            d5.a(
                icon, label, androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 18F), tint,
                composer, 384, 0
            )
        }
    }
}
