/*
 * Composes avatar initials: unless the change-flag skip test passes, it opens one node with
 * boxPolicy around the plain o_2.c modifier, derives a short uppercase text from the customer and
 * emits it with fg.b in onAccent and titleLarge, then closes the node with a single endGroups
 * call. The customer object is only read, during composition.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda
import java.util.Locale

class AvatarInitialsContent(
    private val customer: CustomerResponse,
) : Lambda<Any?>(2), x8.n_2 {

    override fun k(o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        // Same 0xb mask as the header: 2 or 6 lead to the D() check, 3 or 7 run the body.
        if (((o2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val contentAlignment = androidx.compose.ui.b_2.S
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(733328855)
            val boxPolicy = androidx.compose.foundation.layout.r_2.c(contentAlignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            composerImpl.Y()
            if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
            androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, boxLocals, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != boxHash) {
                ComposeHelper.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
            }
            // Unlike the header nodes, this node uses invokeNodeContent with s2_2(composerImpl) in
            // place of startNodeContent.
            ComposeHelper.invokeNodeContent(0, boxContent, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
            // The elvis chain falls through only on null: name = "" keeps the empty string rather
            // than trying email, while name and email both null give "?".
            val source = customer.name ?: customer.email ?: "?"
            // Locale.ROOT keeps the uppercase result the same under any device locale; "?" stays
            // "?".
            val text = kotlin.text.f_2.S(2, source).uppercase(Locale.ROOT)
            val style = Typography.titleLarge
            val fontWeight = androidx.compose.ui.text.font.v.V
            fg.b(
                text, null, AppColors.onAccent, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composerImpl, 196608, 0, 65498,
            )
            ComposeHelper.endGroups(composerImpl, false, true, false, false)
        }
        return n8.r_2.a
    }
}
