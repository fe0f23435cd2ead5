/*
 * Builds a three-argument composable lambda that wraps a caller's content in a padded box inside a
 * ColumnScope. The padding comes from AppDimens, using the compact value when compact is true.
 * That padding becomes a modifier, and the body then opens groups on the ComposerImpl, creates or
 * reuses a node and writes the measure policy and local map into it. It applies the modifier,
 * invokes content with 0 and closes four groups with r. The columnScope argument is never read.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.node.l_2
import com.caldatec.core.ui.theme.AppDimens
import composeutil.ComposeHelper
import kotlin.jvm.internal.Lambda

class CardContentColumn(
    private val compact: Boolean,
    private val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless changed masked by 81 equals 16 and D() returns true; only in that
        // case is P() called instead. For example, changed 16 masks to 16 and can take the P()
        // branch, while 17 masks to 17 and always runs the body.
        if ((changed and 81) != 16 || !(composer as ComposerImpl).D()) {
            val padding = if (compact) AppDimens.CardPaddingCompact else AppDimens.CardPadding
            val modifier = androidx.compose.foundation.layout.b_2.o(Modifier, padding)
            val composerImpl = composer as ComposerImpl
            // Padded box holding the card content, expanded into its node and group calls
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(androidx.compose.ui.b_2.c, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = l_2.b
            val materializer = t_2.k(modifier)
            composerImpl.Y()
            // Branches on O: when it is true the node factory goes to m, otherwise k0 is called,
            // so the later writes apply to either path.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            s_2.P(composerImpl, measurePolicy, l_2.e)
            s_2.P(composerImpl, localMap, l_2.d)
            val setCompositeKeyHash = l_2.f
            // The key hash is written when O is true or when L() differs from the hash read before
            // the node calls.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.applyModifierAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
            content.invoke(composerImpl, 0)
            // These four r calls pair with the four openings above (two V calls, Y, and the group
            // id passed to applyModifierAndStartGroup), with true only in the second.
            composerImpl.r(false)
            composerImpl.r(true)
            composerImpl.r(false)
            composerImpl.r(false)
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
