/*
 * Given a Composer and a flag word, sets up a layout node through a fixed sequence of composer
 * calls, then emits a fixed title and a subtitle chosen from the held ProductAddState's
 * productAddPath, both through fg.b. The two r.V calls with constant keys come first and
 * ComposeHelper.endGroups comes last, so these calls bracket everything emitted; keep them
 * together when adding or moving content.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda

class PublishButtonContent(private val state: ProductAddState) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        // Recompose unless nothing changed and the composer is skipping
        if ((((o2 as Number).toInt() and 0xB xor 0x2) != 0) || !(composer as androidx.compose.runtime.Composer).D()) {
            val state = this.state
            val r = composer as androidx.compose.runtime.Composer
            r.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, r
            )
            r.V(-1323940314)
            // The key hash is read before the node is created so it can be compared with r.L()
            // afterwards.
            val currentCompositeKeyHash = r.P
            val compositionLocalMap = r.n()
            val constructor = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            r.Y()
            // r.O picks between handing constructor to r.m and calling r.k0(); the same flag later
            // forces the hash update.
            if (r.O) r.m(constructor) else r.k0()
            androidx.compose.runtime.s_2.P(r, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(r, compositionLocalMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (r.O || r.L() != currentCompositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(currentCompositeKeyHash, r, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.invokeContent(0, content, androidx.compose.runtime.s2_2(r), r, 2058660585)
            fg.b("Add Product", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.titleLarge, r, 0x30006, 0, 0xFFDE)
            // DIRECT_PUBLISH shows "Publish directly"; every other PublishMode value shows "Submit
            // for review".
            fg.b(
                if (state.productAddPath == PublishMode.DIRECT_PUBLISH) "Publish directly" else "Submit for review",
                null, AppColors.subtitleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelSmall, r, 0, 0, 0xFFFA
            )
            ComposeHelper.endGroups(r, false, true, false, false)
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
