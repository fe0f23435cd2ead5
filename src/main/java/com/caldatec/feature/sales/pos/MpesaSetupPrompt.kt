/*
 * Lays out one row for the M-Pesa prompt: a tinted icon, a spacer, a fixed message and a button
 * that runs onSetUpMpesa. The row node is prepared from a measure policy from m1_2.a, a key hash
 * read from P and locals from n(). rowContent is then applied and the children follow in order.
 * ComposerOutlines.endLayoutGroups closes the row after the button.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTextStyles
import com.caldatec.core.ui.theme.Spacing
import outline.ComposerOutlines

class MpesaSetupPrompt(
    private val onSetUpMpesa: () -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the mask test on changed holds and D() is true, only P() runs and none of the row
        // below is built.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val padding = Spacing.large
            val modifier = androidx.compose.ui.o_2.c
            // Only rowModifier carries the Spacing.large padding; the icon and spacer are sized
            // from the unpadded base modifier.
            val rowModifier = androidx.compose.foundation.layout.b_2.o(modifier, padding)
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Row holding the warning icon, the message and the set-up button
            composerImpl.V(693286680)
            val measurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment, composerImpl
            )
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            // When O is true, nodeConstructor goes to m(); otherwise k0() is called. In both cases
            // s_2.P then sets the measure policy and locals.
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, locals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // setCompositeKeyHash runs only when O is true or L() differs from the keyHash read
            // before the node step. A matching hash is left as it is.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                ComposerOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // rowContent is applied before any child, so the icon, spacer, text and button all
            // follow it inside the row.
            rowContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            val warningIcon = jd.a()
            val tint = AppColors.warning
            // The icon gets null as its second argument, AppColors.warning as tint and a size of
            // AppDimens.iconSmall applied to the base modifier.
            androidx.compose.material3.d5.a(
                warningIcon, null,
                androidx.compose.foundation.layout.p1_2.m(modifier, AppDimens.iconSmall), tint, composerImpl, 48, 0
            )
            // b_2.d receives the base modifier sized through p1_2.p by Spacing.medium, which
            // places that gap between the icon and the text.
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifier, Spacing.medium)
            )
            val style = AppTextStyles.bodySmall
            // The message keeps its trailing space and uses AppColors.textSecondary with
            // AppTextStyles.bodySmall; the other slots stay null or zero.
            fg.b(
                "M-Pesa is not enabled/configured. ", null, AppColors.textSecondary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 65530
            )
            // onSetUpMpesa is the first argument. The button's content is the shared
            // PosComposableSingletons.setUpMpesaButtonContent, so its label is not defined in this
            // class.
            androidx.compose.material3.y_2.n(
                onSetUpMpesa, null, false, null, null, null, null, null, null,
                PosComposableSingletons.setUpMpesaButtonContent, composerImpl, 805306368, 510
            )
            // Called once, after the button, to close the row; any new child has to be added
            // before this call.
            ComposerOutlines.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
