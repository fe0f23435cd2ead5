/*
 * Places one status icon inside a box aligned with b_2.S. When isError is true, the icon is
 * ma_2.b() tinted AppColors.error; otherwise it is rc.a() tinted AppColors.primary. Both go to
 * d5.a at size 18. The box node follows the same order as the other layout nodes: key hash and
 * local map reads, then creation or reuse by composerImpl.O, then the policy and locals. A key
 * hash write comes next if needed, and content starts only after it. ComposeHelper.endGroups
 * follows the icon.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5

import com.google.android.gms.internal.mlkit_vision_barcode.ma_2
import com.google.android.gms.internal.mlkit_vision_barcode.rc

import com.caldatec.core.ui.theme.AppColors
import helpers.ComposeHelper
import kotlin.jvm.internal.Lambda

class StatusIconContent(
    private val isError: Boolean,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Mask 0xb must leave 2: changed 2 or 6 can lead to composer.P() when D() is true, while
        // changed 3 always builds the box.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val contentAlignment = androidx.compose.ui.b_2.S
            val error = isError
            val composerImpl = composer as androidx.compose.runtime.Composer
            // box layout node
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(contentAlignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
            val modifier = androidx.compose.ui.o_2.c
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only for a new node or when L() no longer matches the hash
            // read above.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.startContent(0, content, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
            val icon = if (error) ma_2.b() else rc.a()
            val tint = if (error) AppColors.error else AppColors.primary
            d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 18f), tint, composerImpl, 432, 0)
            ComposeHelper.endGroups(composerImpl, false, true, false, false)
        }
    }
}
