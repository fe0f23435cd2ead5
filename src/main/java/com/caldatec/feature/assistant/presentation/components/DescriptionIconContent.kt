/*
 * Picks an icon by the isImage flag and hands it to d5.a with a 16-unit size modifier and a tint.
 * Images get the icon from ya_2.a() and the AppColors.primary tint. Everything else gets the
 * vector named "Filled.Description" from the shared field i2_2.a, tinted AppColors.iconMuted.
 * Because that field is shared, every instance reuses one built vector after the first non-image
 * call.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5

import com.google.android.gms.internal.mlkit_vision_barcode.ya_2

import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class DescriptionIconContent(
    private val isImage: Boolean,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val icon = if (isImage) {
                ya_2.a()
            } else {
                // the "Filled.Description" vector is built on first use and cached
                var cached = com.google.android.gms.internal.mlkit_vision_barcode.i2_2.a
                // Only a non-image call that finds the field empty reaches the builder; the image
                // branch never reads or writes the field.
                if (cached == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Description", false)
                    val defaultFillType = androidx.compose.ui.graphics.vector.c0_2.a
                    val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                    val path = androidx.compose.runtime.t1_2(1)
                    path.k(14.0f, 2.0f)
                    path.i(6.0f, 2.0f)
                    path.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.i(4.0f, 20.0f)
                    path.f(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                    path.i(18.0f, 22.0f)
                    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.i(20.0f, 8.0f)
                    path.j(-6.0f, -6.0f)
                    path.d()
                    path.k(16.0f, 18.0f)
                    path.i(8.0f, 18.0f)
                    path.p(-2.0f)
                    path.h(8.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(16.0f, 14.0f)
                    path.i(8.0f, 14.0f)
                    path.p(-2.0f)
                    path.h(8.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(13.0f, 9.0f)
                    path.i(13.0f, 3.5f)
                    path.i(18.5f, 9.0f)
                    path.i(13.0f, 9.0f)
                    path.d()
                    // The finished path.b and the fill from t_2.b are added to the builder before
                    // builder.b() produces the vector that is stored and returned.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
                    cached = builder.b()
                    // Writing the result back lets later calls from this or any other instance
                    // skip the whole build.
                    com.google.android.gms.internal.mlkit_vision_barcode.i2_2.a = cached
                }
                cached
            }
            val iconSize = 16f
            d5.a(
                icon, null, androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, iconSize),
                if (isImage) AppColors.primary else AppColors.iconMuted, composer, 432, 0,
            )
        }
    }
}
