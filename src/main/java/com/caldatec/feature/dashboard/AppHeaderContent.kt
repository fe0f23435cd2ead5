/*
 * Two-argument function object that takes a Composer and an Int and either takes the P() branch or
 * lays out a node around a material3 d5.a call. That call gets the held app's icon, title and
 * color and a p1_2.m modifier built from generateCursor with 22. The node's measure policy comes
 * from r_2.c with alignment b_2.S. The calls on obj run in a fixed order: Y(), then m() or k0(),
 * then s_2.P for the measure policy and the n() value, an optional key hash update, and finally
 * ComposeHelper.endGroups.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.node.l_2
import helpers.ComposeHelper
import kotlin.jvm.internal.Lambda

class AppHeaderContent(
    private val app: AppModule
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?) {
        val obj = o1 as Composer
        val i = ((o2 as Number).toInt())
        // P() is taken only when masking i with 11 leaves exactly 2 and D() is true. For example,
        // i = 2 or i = 6 passes the mask, while i = 3 does not and always builds the node.
        if ((((i and 11) == 2) && ((obj as Composer).D()))) {
            (obj as Composer).P()
        } else {
            // Layout node holding the app icon
            val alignment = androidx.compose.ui.b_2.S
            val it = app
            (obj as Composer).V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, (obj as Composer))
            (obj as Composer).V(-1323940314)
            val localActiveCoroutineContext = (obj as Composer).P
            val eYCbCrToRgb = (obj as Composer).n()
            val invoke = l_2.b
            val generateCursor = androidx.compose.ui.o_2.c
            val x11 = androidx.compose.ui.layout.t_2.k(generateCursor)
            (obj as Composer).Y()
            if ((obj as Composer).O) {
                (obj as Composer).m(invoke)
            } else {
                (obj as Composer).k0()
            }
            s_2.P((obj as Composer), measurePolicy, l_2.e)
            s_2.P((obj as Composer), eYCbCrToRgb, l_2.d)
            val setCompositeKeyHash = l_2.f
            // The hash is written when O is true or when L() returns something other than the
            // value read into localActiveCoroutineContext; otherwise the update is skipped.
            if (((obj as Composer).O || (obj as Composer).L() != localActiveCoroutineContext)) {
                ComposeHelper.updateCompositeKeyHash(localActiveCoroutineContext, (obj as Composer), localActiveCoroutineContext, setCompositeKeyHash)
            }
            ComposeHelper.invokeSkippableUpdate(0, x11, androidx.compose.runtime.s2_2((obj as Composer)), (obj as Composer), 2058660585)
            androidx.compose.material3.d5.a(it.icon, it.title, androidx.compose.foundation.layout.p1_2.m(generateCursor, 22), it.color, (obj as Composer), 384, 0)
            ComposeHelper.endGroups((obj as Composer), false, true, false, false)
        }
    }
}
