/*
 * Shows up to two uppercase letters from an invitation's merchant name inside one box layout node
 * built by hand through the composer. The steps run in a fixed order: open the groups, create or
 * reuse the node, set the measure policy and the locals, sync the composite key hash, start the
 * content, emit the text, and close the groups. The V calls, startContent and endLayoutGroups must
 * stay balanced, or later groups will not line up on recomposition.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.network.api.AccountInvitation
import composeutil.LayoutNodeHelpers

internal class InvitationInitialsLabel(private val invitation: AccountInvitation) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (((changed and 0xb) == 2) && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val alignment = androidx.compose.ui.b_2.S
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Centered box layout node
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            composerImpl.Y()
            // The branch picks between m(nodeFactory) and k0() based on O. Both paths end with a
            // node that the following s_2.P calls then configure.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The helper runs only when O is set or when L() differs from keyHash, which was read
            // from P before the node was opened. When neither holds, the stored hash is left as it
            // is.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                LayoutNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            LayoutNodeHelpers.startContent(0, content, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
            val name: String = this.invitation.merchant.name
            // Blank names fall back to "??". Some examples: "acme" becomes "AC", "x" becomes "X",
            // an empty or all-space name becomes "??", and "  b" keeps its leading spaces and
            // becomes "  ".
            val initials = (if (name.isBlank()) "??" else name).take(2).uppercase()
            fg.b(initials, null, com.caldatec.core.ui.theme.AppColors.primary, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131034)
            // The text must be emitted between startContent and this call so that it ends up
            // inside the box node.
            LayoutNodeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
