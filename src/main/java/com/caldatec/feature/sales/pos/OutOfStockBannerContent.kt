/*
 * Composable lambda that lays out a full-width, padded row. The row holds the icon from jd.a()
 * tinted with AppColors.warning, a spacer, a stock message that is weighted to take the remaining
 * width, and a dismiss button. The row's node is set up inline: a measure policy is built from the
 * alignment, a node is obtained through factory, then the measure policy, locals and key hash are
 * written before rowContent and the children run. The dismiss callback is built from
 * HideBannerAction and the shared visible state, and it is kept in a composition slot.
 * SharedCode.endGroups finishes the row after the button.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.Typography
import helpers.SharedCode
import kotlin.jvm.internal.Lambda
import strings.StringHelpers

class OutOfStockBannerContent(
    private val count: Int,
    private val visible: MutableState<Boolean>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(receiver0: Composer, count0: Int) {
        // count0 = 2 gives 2 and 0xb = 2, which allows a skip while the composer is skipping. Any
        // value with bit 1 or 8 set composes the row.
        if ((count0 and 0xb) == 2 && (receiver0 as ComposerImpl).skipping) {
            (receiver0 as ComposerImpl).skipToGroupEnd()
        } else {
            // The weight is fixed at 1.0, so the message text takes all width left over after the
            // icon, the spacer and the button.
            val weight = 1.0f
            val modifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.layout.p1_2.e(Modifier, 1.0f), AppDimens.paddingHorizontal, AppDimens.paddingVertical)
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val composer = receiver0 as ComposerImpl

            // Row layout emitted inline
            composer.startReplaceableGroup(693286680)
            val measurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val factory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only when composer.O holds or the value from L() differs
            // from compositeKeyHash. This means an unchanged hash is not rewritten on every pass.
            if (composer.O || composer.L() != compositeKeyHash) {
                SharedCode.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            // rowContent is built from the modifier and runs after the node's policy, locals and
            // hash are set. It runs before the children's group is opened.
            rowContent.invoke(androidx.compose.runtime.s2_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val warningIcon = jd.a()
            val tint = AppColors.warning
            androidx.compose.material3.d5.a(
                warningIcon, null,
                androidx.compose.foundation.layout.p1_2.m(Modifier, AppSizes.iconSize), tint, composer, 48, 0)
            androidx.compose.foundation.layout.b_2.d(
                composer, androidx.compose.foundation.layout.p1_2.p(Modifier, AppDimens.spacerWidth))
            // count 1 gives "1 item out of stock". Counts 0 and 3 give "0 items out of stock" and
            // "3 items out of stock".
            val displayText = "$count item${if (count != 1) "s" else ""} out of stock"
            val textStyle = Typography.bodySmall
            val textColor = AppColors.warningText
            // Rejects a non-positive weight before it reaches the text modifier. With the fixed
            // 1.0 the check passes.
            if (!(1.0f > 0.0)) {
                val error = StringHelpers.join("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(error.toString())
            }
            // A weight above Float.MAX_VALUE would be clamped to it. A weight of 1.0 passes
            // unchanged, with fill set to true.
            fg.b(
                displayText,
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65528)

            composer.startReplaceableGroup(1529193151)
            // When the slot value from L() is Composer.Empty, a new HideBannerAction is created
            // and handed to h0. Otherwise the stored value is reused as the callback, so later
            // passes keep the same instance.
            var onClick = composer.L()
            if (onClick === Composer.Empty) {
                onClick = HideBannerAction(visible)
                composer.h0(onClick)
            }
            val onDismiss = onClick as () -> Unit
            composer.r(false)
            // The button gets onDismiss, a size from AppSizes.iconButtonSize and
            // PosComposables.closeButtonContent as its content.
            androidx.compose.material3.y_2.g(
                onDismiss,
                androidx.compose.foundation.layout.p1_2.m(Modifier, AppSizes.iconButtonSize), false, null, null,
                PosComposables.closeButtonContent, composer, 196614, 28)
            SharedCode.endGroups(composer, false, true, false, false)
        }
    }
}
