/*
 * Draws the dev tools top app bar. A title body from DevToolsComposables is passed in, along with
 * an inner body that places a navigation button. That button receives onBack directly as its click
 * action, so pressing it calls the screen's back handler without any extra state.
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.material3.k1_2
import androidx.compose.material3.y_2
import kotlin.jvm.internal.Lambda

// Top app bar of the dev tools screen; its navigation button calls onBack.
public class DevToolsScaffoldContent(
    private val onBack: () -> Unit
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // When the masked flags equal 2 and composer.D() returns true, the bar is not rebuilt;
        // composer.P() is called instead.
        if (((p2 as Number).toInt() and 0xB) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            k1_2.b(
                DevToolsComposables.devToolsLambda1,
                null,
                androidx.compose.runtime.internal.i_2.b(composer, 1091213927) { inner: androidx.compose.runtime.Composer, changed: Int ->
                    if ((changed and 0xB) == 2 && (inner as androidx.compose.runtime.Composer).D()) {
                        inner.P()
                    } else {
                        // onBack is forwarded unchanged, and the button's content comes from
                        // DevToolsComposables.devToolsLambda2.
                        y_2.g(onBack, null, false, null, null, DevToolsComposables.devToolsLambda2, inner, 196608, 30)
                    }
                    Unit
                },
                null,
                null,
                null,
                composer,
                390, 122
            )
        }
        return Unit
    }
}
