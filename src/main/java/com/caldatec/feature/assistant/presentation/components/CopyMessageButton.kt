/*
 * Draws the icon of a copy-message button whose look follows a shared Boolean state. When the
 * state is true it shows the x1_2 icon, the "Copied" label and the success tint. When it is false
 * it shows a "Filled.ContentCopy" vector, the "Copy message" label and the secondary text tint.
 * The vector is built from fixed path data the first time it is needed and kept in a static field
 * for later passes.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5
import com.caldatec.core.ui.theme.AppColors

class CopyMessageButton(
private val copyIconIsCheck: androidx.compose.runtime.g1_2<Any?>
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    // If the changed bits masked with 0xb equal 2 and D() returns true, only P() runs and nothing
    // is drawn.
    if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        composer.P()
    } else {
        val checkState: androidx.compose.runtime.o3_2<Any?> = copyIconIsCheck
        val icon: androidx.compose.ui.graphics.vector.ImageVector
        if (checkState.value as Boolean) {
            icon = com.google.android.gms.internal.mlkit_vision_barcode.x1_2.a()
        } else {
            // The copy icon is built once and cached
            var cached = com.google.android.gms.internal.mlkit_vision_barcode.d2_2.a
            // Only the first false-state pass that finds the cache empty builds the path; every
            // later pass reuses the stored ImageVector.
            if (cached == null) {
                val builder = androidx.compose.ui.graphics.vector.e_2("Filled.ContentCopy", false)
                val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                val path = androidx.compose.runtime.t1_2(1)
                path.k(16.0F, 1.0F)
                path.i(4.0F, 1.0F)
                path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                path.p(14.0F)
                path.h(2.0F)
                path.i(4.0F, 3.0F)
                path.h(12.0F)
                path.i(16.0F, 1.0F)
                path.d()
                path.k(19.0F, 5.0F)
                path.i(8.0F, 5.0F)
                path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                path.p(14.0F)
                path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                path.h(11.0F)
                path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                path.i(21.0F, 7.0F)
                path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                path.d()
                path.k(19.0F, 21.0F)
                path.i(8.0F, 21.0F)
                path.i(8.0F, 7.0F)
                path.h(11.0F)
                path.p(14.0F)
                path.d()
                androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
                cached = builder.b()
                // Storing the vector back makes the null check above fail on later passes.
                com.google.android.gms.internal.mlkit_vision_barcode.d2_2.a = cached
            }
            icon = cached
        }
        // The label and tint re-read the same state, so they switch together with the icon chosen
        // above.
        val label = if (copyIconIsCheck.value as Boolean) "Copied" else "Copy message"
        val tint = if (copyIconIsCheck.value as Boolean) AppColors.success else AppColors.textSecondary
        d5.a(icon, label, androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 15), tint, composer, 384, 0)
    }
}
}
