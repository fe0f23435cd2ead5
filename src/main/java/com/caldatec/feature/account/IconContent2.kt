/*
 * Draws the given icon inside a box layout, tinted with the theme's icon color. The steps run in a
 * fixed order: the box is opened with its measure policy, the node is set up according to the
 * composer's O flag, the policy and local map are set, the icon is emitted, and a closing call
 * ends the box.
 */
package com.caldatec.feature.account

import com.caldatec.core.ui.theme.AppColors

/**
 * Draws an icon of size 21 inside a box, tinted with [AppColors.IconTint].
 *
 * @property icon Vector icon to draw.
 */
class IconContent2(private val icon: androidx.compose.ui.graphics.vector.ImageVector) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Renders the box holding the icon.
     *
     * @param composer Composer of the current composition.
     * @param changed Change-detection bitmask passed by the Compose compiler.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the change bits masked with 11 equal 2 and the composer's check passes, nothing is
        // drawn again. Any other value rebuilds the box.
        if (changed.and(11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val alignment = androidx.compose.ui.b_2.S
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val modifier = androidx.compose.ui.o_2.c
            val boxContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            // The O flag decides between passing nodeFactory to m and calling k0. The two setter
            // calls below run in both cases.
            if (composerImpl.O) { composerImpl.m(nodeFactory) } else { composerImpl.k0() }
            androidx.compose.runtime.s_2.P(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only when O is set or the stored value differs from
            // compositeKeyHash, so an unchanged hash skips the write.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) { a6.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash) }
            a6.a_2.t(0, boxContent, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
            androidx.compose.material3.d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 21f), AppColors.IconTint, composerImpl, 432, 0)
            a6.a_2.y(composerImpl, false, true, false, false)
        }
    }
}
