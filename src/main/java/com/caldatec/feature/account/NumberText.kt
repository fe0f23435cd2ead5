/*
 * A lambda that places its number string in a box layout with alignment b_2.S, passing
 * AppColors.badgeText and font weight v.V to fg.b. The body runs one fixed sequence on the same
 * composer: the V calls, the node step chosen by O, the policy, locals and key hash written in,
 * startContent, the text, then endLayout. The text call must stay between startContent and
 * endLayout.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda
import layoutsupport.LayoutGroups

internal class NumberText(
    private val number: String,
) : Lambda<Any>(2), (androidx.compose.runtime.Composer, Int) -> Any {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Any {
        if (changed and 0b1011 == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // Box layout emitted by hand, holding the number text
            val alignment = androidx.compose.ui.b_2.S
            val impl = composer as androidx.compose.runtime.Composer
            impl.V(733328855)
            // The policy is built from the alignment with false as its second argument, before the
            // node step, so that s_2.P can write it in below.
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, impl)
            impl.V(-1323940314)
            // The key hash is read before Y() and the node step, so the comparison with L() below
            // uses this value.
            val compositeKeyHash = impl.P
            val localMap = impl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val skippableContent = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            impl.Y()
            // When O is true, m receives nodeFactory; otherwise k0 is called. A true O also forces
            // the key-hash update below.
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.k0()
            }
            // The measure policy and the local map each go through s_2.P with their own setter,
            // l_2.e first and then l_2.d.
            androidx.compose.runtime.s_2.P(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(impl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is rewritten when O is true or L() differs from it. For example, L() equal
            // to the hash with O false skips the update.
            if (impl.O || impl.L() != compositeKeyHash) {
                LayoutGroups.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutGroups.startContent(0, skippableContent, androidx.compose.runtime.s2_2(impl), impl, 2058660585)
            // The number is the only varying argument; the colour badgeText and the weight v.V are
            // fixed.
            fg.b(
                number, null, AppColors.badgeText, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, impl, 196608, 0, 131034,
            )
            // This closes with the flags false, true, false, false, the same set
            // TitleSubtitleHeader passes.
            LayoutGroups.endLayout(impl, false, true, false, false)
        }
        return Unit
    }
}
