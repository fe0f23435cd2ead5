/*
 * Shows one provider as a padded column: its name goes to fg.b with font v.U and bodySmall,
 * followed by up to two feature lines in a muted style. The column node is set up in a fixed
 * order. The key hash and local map are read first. The node is then created or reused according
 * to composerImpl.O, after which the policy and locals are set. The key hash is written only when
 * needed, and content starts last. The feature lines sit in a group opened with key 410674869. The
 * final ComposeHelper.endGroups and r(false) calls follow that group.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.fg

import com.google.android.gms.internal.mlkit_vision_barcode.fe

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import helpers.ComposeHelper
import kotlin.jvm.internal.Lambda
import assistant.ProviderInfo

class ProviderCardContent(
    private val provider: ProviderInfo,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The mask 0x51 must leave 16: changed 16 or 48 can reach composer.P() when D() is true,
        // while changed 17 always builds the column.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.o_2.c, AppDimens.cardPadding)
            // This column uses the alignment b_2.b0, unlike the b_2.a0 used for failure cards.
            val horizontalAlignment = androidx.compose.ui.b_2.b0
            val composerImpl = composer as androidx.compose.runtime.Composer
            // column layout node
            composerImpl.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                horizontalAlignment, composerImpl,
            )
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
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
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.startContent(0, content, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
            val name = provider.name
            val features = provider.features
            val textStyle = Typography.bodySmall
            fg.b(
                name, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 196608, 0, 65502,
            )
            // The group with key 410674869 is opened whether or not features is empty, and the
            // list check happens inside it.
            composerImpl.V(410674869)
            if (!features.isEmpty()) {
                // at most two feature lines below the name
                for (line in kotlin.collections.s_2.X(features, 2) as List<String>) {
                    val lineStyle = Typography.bodySmall
                    // Each line's style is a copy of bodySmall with AppColors.textMuted and
                    // fe.d(9), while the name keeps bodySmall unchanged.
                    val fontSize = fe.d(9)
                    fg.b(
                        line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.TextStyle.a(
                            lineStyle, AppColors.textMuted, fontSize, null, null, 0L, 0L,
                            null, 16777212,
                        ),
                        composerImpl, 0, 0, 65534,
                    )
                }
            }
            // This endGroups call has the pattern false, false, true, false, unlike the failure
            // card, and r(false) runs right after it.
            ComposeHelper.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
    }
}
