/*
 * Builds one layout node whose measure policy comes from r_2.c with alignment b_2.S, then places a
 * single icon inside it, chosen by isSms and tinted with AppColors.iconTint. The node follows the
 * same sequence as the other layout code in this package: read the key hash and local map, create
 * a node or call k0(), set the policy and local map, write the key hash only when needed, then
 * pass on the modifier content before the icon. The one y call at the end pairs with this single
 * nested node.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class SmsIconContent(
    private val isSms: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changed 0x2 gives a masked value of 0x2 and allows the P() branch if D() returns true;
        // changed 0x3 masks to 0x3 and always draws.
        if ((changed and 0xB) == 0x2 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            val alignment = androidx.compose.ui.b_2.S
            val composerImpl = composer as Composer
            // Box layout node holding the icon
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
            composerImpl.V(-1323940314)
            // Read before the node is set up so it can be compared with L() further down.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val modifier = androidx.compose.ui.o_2.c
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            // O selects between making a node from nodeFactory and calling k0(); the setters below
            // run in both cases.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The write is skipped when O is false and the stored hash already equals
            // compositeKeyHash.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                a6.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // The content comes from the bare modifier, so the box carries no size or padding of
            // its own.
            a6.a_2.t(0, content, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
            // There are only two outcomes: true selects ed.a() and false selects db_2.b().
            val icon = if (isSms) {
                com.google.android.gms.internal.mlkit_vision_barcode.ed.a()
            } else {
                com.google.android.gms.internal.mlkit_vision_barcode.db_2.b()
            }
            val tint = AppColors.iconTint
            // The size modifier goes on the icon, built from the bare modifier with 27f, and the
            // second argument is null.
            androidx.compose.material3.d5.a(
                icon,
                null,
                androidx.compose.foundation.layout.p1_2.m(modifier, 27f),
                tint,
                composerImpl,
                432,
                0,
            )
            // This single call follows the icon and closes out the one node opened above.
            a6.a_2.y(composerImpl, false, true, false, false)
        }
    }
}
