/*
 * Supplies composable content that puts a text label derived from avatarLabel inside a single
 * layout node. invoke either returns early through the skip check or runs one fixed sequence. That
 * sequence builds a measure policy from alignment b_2.S, emits or reuses the node, and writes the
 * policy, local map and key hash into it. It then runs the materializer, emits the label and
 * closes with endLayoutGroups. Apart from the stored label, nothing is kept between runs.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import outline.ComposeGroups

class AvatarLabelContent(
    private val avatarLabel: String
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if (changed and 0xB == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
            return
        }

        val alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Box layout that centers the label inside the avatar.
        composerImpl.V(733328855)
        val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val nodeConstructor = androidx.compose.ui.node.l_2.b
        val materializer = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        // The key hash is written when O is set, or when the slot read by L() differs from the
        // hash read earlier from P.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeGroups.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeGroups.invokeMaterializerAndStartGroup(
            0, materializer, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585
        )

        val label = kotlin.text.f_2.S(2, kotlin.text.f_2.D(avatarLabel))
        fg.b(
            label, null, AppColors.textOnPrimary, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null,
            0L, 0, false, 0, 0, null, Typography.titleMedium, composerImpl, 196608, 0, 65498
        )
        ComposeGroups.endLayoutGroups(composerImpl, false, true, false, false)
    }
}
