/*
 * Builds a layout by hand on a ComposerImpl, holding an icon above a label. The captured icon,
 * color and label flow into three children: xd.d gets the icon, the color and a value t_2.b
 * derives from 0.08F and that color. Then comes a gap built from spacing, and finally fg.b renders
 * the text. The steps run in a fixed order: open groups with V, build the measure policy, branch
 * on O between m(factory) and k0(), set the policy, locals and key hash, emit the children, then
 * close out.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import composeHelpers.ComposeHelper

/**
 * Column content showing an icon above a centered label.
 */
class IconLabelLambda(
    private val icon: ImageVector,
    private val color: Long,
    private val label: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Same skip rule as the other content lambdas: masked flags equal to 2 with D() true calls
        // only P().
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            val fillElement: FillElement = androidx.compose.foundation.layout.p1_2.c
            // The 6F spacing feeds both b_2.p, together with 10F, on the fill modifier and the gap
            // b_2.d inserts between icon and label, so editing it changes both at once.
            val spacing = 6F
            val paddedModifier = androidx.compose.foundation.layout.b_2.p(fillElement, spacing, 10F)
            val alignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.b_2.b0
            val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.l_2.e
            val iconVector = icon
            val colorValue = color
            val labelText = label

            // The cast requires the supplied Composer to be a ComposerImpl; any other
            // implementation throws ClassCastException here.
            val composer3 = composer as ComposerImpl
            composer3.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(arrangement, alignment, composer3)
            composer3.V(-1323940314)
            // The key hash is read before node setup so it can be compared with L() further down.
            val compositeKeyHash = composer3.P
            val localMap = composer3.n()
            val factory = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(paddedModifier)
            composer3.Y()
            if (composer3.O) {
                composer3.m(factory)
            } else {
                composer3.k0()
            }
            androidx.compose.runtime.s_2.P(composer3, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer3, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is rewritten only when O is true or L() no longer matches the value read
            // earlier; a matching hash on a pass where O is false skips the call.
            if (composer3.O || composer3.L() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash)
            }
            // Children are emitted after startNodeContent in a fixed order: the icon, then the
            // spacing gap, then the label.
            ComposeHelper.startNodeContent(
                0, content, androidx.compose.runtime.s2_2(composer3), composer3, 2058660585
            )
            xd.d(
                iconVector, colorValue, androidx.compose.ui.graphics.t_2.b(0.08F, colorValue),
                null, composer3, 0, 8
            )
            androidx.compose.foundation.layout.b_2.d(
                composer3,
                androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, spacing)
            )
            val labelStyle = AppTypography.labelSmall
            // The label takes its color from AppColors.labelTextColor and its style from
            // AppTypography.labelSmall. The other literal arguments are passed through unchanged.
            fg.b(
                labelText, null, AppColors.labelTextColor, 0L, null, androidx.compose.ui.text.font.v.U,
                null, 0L, null, androidx.compose.ui.text.style.i_2(3), 0L, 2, false, 2, 0,
                null, labelStyle, composer3, 196608, 3120, 54746
            )
            // Runs only after all three children have been emitted, closing out the sequence
            // opened above.
            ComposeHelper.endLayoutGroups(composer3, false, true, false, false)
        }
    }
}
