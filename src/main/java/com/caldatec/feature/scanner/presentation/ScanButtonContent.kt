/*
 * Supplies the content of three scanner buttons from one class, chosen by the variant number.
 * Variant 0 emits a camera icon, an 8f layout element and the text "Start Scanning". Variant 1
 * emits only "Open Settings", and every other variant emits only "Grant Permission". The companion
 * object holds one shared instance per variant. The icon's vector is built on the first variant-0
 * call and then reused from a static field.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.t1_2

import com.google.android.gms.internal.mlkit_vision_barcode.u1_2

import java.util.ArrayList

// Button contents for the scanner screen; [variant] selects which one is drawn.
internal class ScanButtonContent(arity: Int, @JvmField val variant: Int) : kotlin.jvm.internal.m_2(arity), x8.o_2 {
    /**
     * Receives scope, composer and changed flags as Any? and casts the last two itself. The arity
     * of 3 given to each instance matches these three parameters. Every path returns the same unit
     * value.
     */
    override fun i(scope: Any?, composerParam: Any?, changedParam: Any?): Any? {
        val variant = this.variant
        val unit = n8.r_2.a
        // Any variant other than 0 or 1 takes the else branch, so both 2 and an unexpected 7 show
        // "Grant Permission".
        when (variant) {
            0 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                // Returns early without emitting anything only when the masked bits equal 16 and
                // D() is true. For example, changed = 16 gives 16 and 0x51 = 16, which can skip.
                // Changed = 17 gives 17, which always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Lazily builds and caches the camera icon.
                var icon = u1_2.a
                // Only the first variant-0 call finds the field null and pays for building the
                // vector. Later calls, from any instance, reuse the stored icon.
                if (icon == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.CameraAlt", false)
                    val fillType = androidx.compose.ui.graphics.vector.c0_2.a
                    val black = androidx.compose.ui.graphics.t_2.b
                    val lensFill = androidx.compose.ui.graphics.s0(black)
                    // The lens path is a list of path nodes starting at (12, 12). The 32 is only
                    // the initial capacity, and four nodes are added.
                    val lens = ArrayList<Any>(32)
                    lens.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0F, 12.0F))
                    lens.add(androidx.compose.ui.graphics.vector.s_2(-3.2F))
                    lens.add(androidx.compose.ui.graphics.vector.o_2(3.2F, 3.2F, 6.4F))
                    lens.add(androidx.compose.ui.graphics.vector.o_2(3.2F, 3.2F, -6.4F))
                    androidx.compose.ui.graphics.vector.e_2.a(builder, lens, 0, lensFill)
                    val bodyFill = androidx.compose.ui.graphics.s0(black)
                    // The body path has two runs, one started at (9, 2) and one at (12, 17), each
                    // ended by d(). Both are added to the same builder as the lens before build.
                    val body = t1_2(1)
                    body.k(9.0F, 2.0F)
                    body.i(7.17F, 4.0F)
                    body.i(4.0F, 4.0F)
                    body.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                    body.p(12.0F)
                    body.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                    body.h(16.0F)
                    body.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                    body.i(22.0F, 6.0F)
                    body.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                    body.h(-3.17F)
                    body.i(15.0F, 2.0F)
                    body.i(9.0F, 2.0F)
                    body.d()
                    body.k(12.0F, 17.0F)
                    body.f(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F)
                    body.m(2.24F, -5.0F, 5.0F, -5.0F)
                    body.m(5.0F, 2.24F, 5.0F, 5.0F)
                    body.m(-2.24F, 5.0F, -5.0F, 5.0F)
                    body.d()
                    androidx.compose.ui.graphics.vector.e_2.a(builder, body.b, 0, bodyFill)
                    icon = builder.b()
                    // Stored in the static field so the check above finds it on every later
                    // composition.
                    u1_2.a = icon
                }
                // Order of emission is icon, then the 8f element, then the text. Reordering these
                // calls changes the order the composer receives the children.
                d5.a(icon, null, null, 0L, composer, 48, 12)
                androidx.compose.foundation.layout.b_2.d(composer, p1_2.p(androidx.compose.ui.o_2.c, 8f))
                fg.b(
                    "Start Scanning", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070,
                )
                return unit
            }

            // Has the same skip check as variant 0 but no icon and no 8f element, only the text.
            1 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b(
                    "Open Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070,
                )
                return unit
            }

            else -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b(
                    "Grant Permission", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070,
                )
                return unit
            }
        }
    }

    /**
     * Arity is 3 for all three, and the second argument is the variant read in i.
     */
    companion object {
        @JvmField
        val START_SCANNING = ScanButtonContent(3, 0)

        @JvmField
        val OPEN_SETTINGS = ScanButtonContent(3, 1)

        @JvmField
        val GRANT_PERMISSION = ScanButtonContent(3, 2)

        /** The three contents under the names the Java holders use. */
        @JvmField val startScanning = START_SCANNING
        @JvmField val openSettings = OPEN_SETTINGS
        /**
         * scanButtonLabel holds the GRANT_PERMISSION instance, variant 2, so it is the same object
         * as GRANT_PERMISSION.
         */
        @JvmField val scanButtonLabel = GRANT_PERMISSION
    }
}
