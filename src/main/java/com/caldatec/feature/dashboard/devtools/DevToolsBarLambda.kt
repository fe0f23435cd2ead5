/*
 * Draws one of two top-bar pieces, picked by an integer kind that is fixed at construction. The
 * companion object holds one shared instance per kind, so callers reuse these instead of creating
 * new ones.
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import icons.NavigationIcons
import kotlin.jvm.internal.Lambda

// Top bar pieces of the dev tools screen: kind 0 draws the title, any other kind the back icon.
public class DevToolsBarLambda(arity: Int, @JvmField public val kind: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    public companion object {
        @JvmField
        val Title: DevToolsBarLambda = DevToolsBarLambda(2, 0)

        @JvmField
        val BackButton: DevToolsBarLambda = DevToolsBarLambda(2, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Only bits 0, 1 and 3 of the flags are kept, so 2 and 6 both give 2. When that matches
        // and composer.D() returns true, the body calls composer.P() and draws nothing.
        if (((p2 as Number).toInt() and 0xB) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
            return Unit
        }
        if (this.kind == 0) {
            fg.b("Dev Tools", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
        }
        return Unit
    }
}
