package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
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
        // The body is skipped only when (i and 11) equals 2 and D() also holds. For example, i = 6
        // passes the mask, while i = 3 gives 3 and always runs.
        if ((((i and 11) == 2) && ((obj as r_2).D()))) {
            (obj as r_2).P()
        } else {
            // Layout node holding the app icon
            val alignment = androidx.compose.ui.b_2.S
            val it = app
            (obj as r_2).V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, (obj as r_2))
            (obj as r_2).V(-1323940314)
            val localActiveCoroutineContext = (obj as r_2).P
            val eYCbCrToRgb = (obj as r_2).n()
            val invoke = l_2.b
            val generateCursor = androidx.compose.ui.o_2.c
            val x11 = androidx.compose.ui.layout.t_2.k(generateCursor)
            (obj as r_2).Y()
            if ((obj as r_2).O) {
                (obj as r_2).m(invoke)
            } else {
                (obj as r_2).k0()
            }
            // The measure policy and the values from n() are set on the node after the O branch
            // has created or reused it, so these calls must stay below that branch.
            s_2.P((obj as r_2), measurePolicy, l_2.e)
            s_2.P((obj as r_2), eYCbCrToRgb, l_2.d)
            val setCompositeKeyHash = l_2.f
            // The key hash is written when O is set, or when L() no longer matches the value read
            // into localActiveCoroutineContext before the node began.
            if (((obj as r_2).O || (obj as r_2).L() != localActiveCoroutineContext)) {
                ComposeHelper.updateCompositeKeyHash(localActiveCoroutineContext, (obj as r_2), localActiveCoroutineContext, setCompositeKeyHash)
            }
            ComposeHelper.invokeSkippableUpdate(0, x11, androidx.compose.runtime.s2_2((obj as r_2)), (obj as r_2), 2058660585)
            // The module's icon, title and color are the only content placed inside this layout
            // node.
            androidx.compose.material3.d5.a(it.icon, it.title, androidx.compose.foundation.layout.p1_2.m(generateCursor, 22), it.color, (obj as r_2), 384, 0)
            // This closes the groups opened above. Anything added to the node must come before
            // this call.
            ComposeHelper.endGroups((obj as r_2), false, true, false, false)
        }
    }
}
