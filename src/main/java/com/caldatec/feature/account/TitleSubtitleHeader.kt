/*
 * A lambda that lays out a header column: an id.a call sized 72f, with AppShapes.avatarCorner
 * rounding and AccountHeaderComposables.headerLambda05 as its content, then the title and the
 * subtitle. AppDimens.avatarSpacing and AppDimens.textSpacing spacers separate them. The column
 * setup follows the same composer sequence as NumberText, with a b0_2.a measure policy and
 * columnModifier in place of the box policy and the bare modifier.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppShapes
import com.caldatec.core.ui.theme.Typography
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda
import layoutsupport.LayoutGroups
import shapes.CornerShapes

internal class TitleSubtitleHeader(
    private val title: String,
    private val subtitle: String,
) : Lambda<Any>(2), (androidx.compose.runtime.Composer, Int) -> Any {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Any {
        if (changed and 0b1011 == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val modifier = androidx.compose.ui.o_2.c
            // columnModifier wraps p1_2.e(modifier, 1.0f) inside b_2.o with
            // AppDimens.headerPadding. skippableContent below is built from this, not from the
            // bare modifier.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                AppDimens.headerPadding,
            )
            val horizontalAlignment = androidx.compose.ui.b_2.b0
            val impl = composer as androidx.compose.runtime.Composer
            // Column layout emitted by hand: avatar, title and subtitle
            impl.V(-483455358)
            // The policy combines l_2.c with the b_2.b0 alignment and must exist before s_2.P
            // writes it into the node.
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                horizontalAlignment,
                impl,
            )
            impl.V(-1323940314)
            // This is read before the node step and compared with L() below to decide whether to
            // rewrite the hash.
            val compositeKeyHash = impl.P
            val localMap = impl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val skippableContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            impl.Y()
            // When O is true, m gets nodeFactory; otherwise k0 runs. A true O also forces the hash
            // update below.
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.s_2.P(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(impl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (impl.O || impl.L() != compositeKeyHash) {
                LayoutGroups.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            // The calls between startContent and endLayout run in source order: avatar, spacer,
            // title, spacer, subtitle. Moving one moves its place in the header.
            LayoutGroups.startContent(0, skippableContent, androidx.compose.runtime.s2_2(impl), impl, 2058660585)
            // The shape and colour are fetched on each invocation and passed to id.a with
            // headerLambda05 as its content.
            val avatarShape = CornerShapes.rounded(AppShapes.avatarCorner)
            val avatarColor = AppColors.avatarBackground
            // The size comes from p1_2.m with 72f, fixed whatever the title or subtitle.
            androidx.compose.material3.id.a(
                androidx.compose.foundation.layout.p1_2.m(modifier, 72f),
                avatarShape,
                avatarColor,
                0L,
                0.0f,
                0.0f,
                null,
                AccountHeaderComposables.headerLambda05,
                impl,
                12582918,
                120,
            )
            androidx.compose.foundation.layout.b_2.d(
                impl,
                androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.avatarSpacing),
            )
            // The title passes font weight v.U and Typography.titleMedium with no colour, while
            // the subtitle below passes AppColors.textMuted with bodySmall.
            fg.b(
                title, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, Typography.titleMedium, impl, 196608, 0, 65502,
            )
            androidx.compose.foundation.layout.b_2.d(
                impl,
                androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.textSpacing),
            )
            fg.b(
                subtitle, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, Typography.bodySmall, impl, 0, 0, 65530,
            )
            // These are the same closing flags as NumberText, and this call must come after the
            // last child call.
            LayoutGroups.endLayout(impl, false, true, false, false)
        }
        // Unit is returned from both branches, typed as Any for Lambda<Any>.
        return Unit
    }
}
