/*
 * Lays out a padded outer column holding a row: an avatar sized with 56f, a spacing element, then
 * a weighted text column showing state.merchantName and, if it is non-blank, state.role. Each of
 * the three layout nodes runs the same steps in the same order: open a group, get a measure
 * policy, read the key hash and local map, make a node from nodeFactory or call k0(), set the
 * policy and local map, write the key hash only when needed, then pass on the modifier content.
 * The three y calls and r(false) at the end pair with these nested groups, so adding or removing a
 * node means changing that tail too.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

/**
 * Only state is captured; the avatar content and both text lines read from this one object.
 */
class AccountStateDetailsContent(
    private val state: BusinessSettingsUiState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // With changed 0x2 or 0x12 the masked value is 0x2, and only then is D() consulted; if it
        // returns true, only P() is called and nothing below runs.
        if ((changed and 0xB) == 0x2 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            // This bare modifier is the base for the row, the avatar size and the spacing element,
            // so none of them inherit the column's padding.
            val modifier = androidx.compose.ui.o_2.c
            // Only the outer column gets AppDimens.contentPadding; the row and text column are
            // built from the bare modifier or the weight element.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                AppDimens.contentPadding,
            )
            val composerImpl = composer as Composer

            // Outer column
            composerImpl.V(-483455358)
            // These two values are reused for the text column's measure policy, so changing them
            // here changes both columns.
            val verticalArrangement = androidx.compose.foundation.layout.l_2.c
            val horizontalAlignment = androidx.compose.ui.b_2.a0
            val columnMeasurePolicy =
                androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            // Read before the node is set up so it can be compared with L() further down.
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            // The same factory and, below, the same three setters serve all three layout nodes.
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            // When O is true a new node is made from nodeFactory; otherwise k0() is called and no
            // node is created.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only when O is set or when L() differs from the value read
            // above, so a reused node with an unchanged hash skips the write.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                a6.a_2.s(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            a6.a_2.w(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // Row with the avatar and the text column
            val rowAlignment = androidx.compose.ui.b_2.Y
            composerImpl.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                rowAlignment,
                composerImpl,
            )
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            // The row's content comes from the bare modifier, not from the padded column modifier.
            val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                a6.a_2.s(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            a6.a_2.w(composerImpl, rowContent, composerImpl, 0, 2058660585)

            val avatarColor = AppColors.avatarBackground
            val circleShape = r0.e_2.a
            // The whole state object goes to ZoomableImageContent, which id.a receives as its
            // content argument together with circleShape and avatarColor.
            androidx.compose.material3.id.a(
                androidx.compose.foundation.layout.p1_2.m(modifier, 56f),
                circleShape,
                avatarColor,
                0L,
                0.0f,
                0.0f,
                null,
                androidx.compose.runtime.internal.i_2.b(composerImpl, 2147302354, ZoomableImageContent(state)),
                composerImpl,
                12582918,
                120,
            )
            // Placed between the avatar and the text column, so AppDimens.itemSpacing sets the gap
            // between them.
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.itemSpacing),
            )
            // A weight of zero or less would throw IllegalArgumentException with this message; the
            // value used is 1.0f, so the check passes.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
            }
            // Weights above Float.MAX_VALUE are clamped to it, so 1.0f stays 1.0f; true is the
            // fill flag of LayoutWeightElement.
            val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)

            // Weighted text column
            composerImpl.V(-483455358)
            val textMeasurePolicy =
                androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val textKeyHash = composerImpl.P
            val textLocalMap = composerImpl.n()
            // Built from the weight element, so inside the row the text column gets the space left
            // after the avatar and the spacing element.
            val textContent = androidx.compose.ui.layout.t_2.k(element)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, textMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, textLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != textKeyHash) {
                a6.a_2.s(textKeyHash, composerImpl, textKeyHash, setCompositeKeyHash)
            }
            a6.a_2.w(composerImpl, textContent, composerImpl, 0, 2058660585)

            val merchantName = state.merchantName
            val role = state.role
            // The merchant name is always shown first, with Typography.titleMedium and
            // AppColors.textPrimary.
            fg.b(
                merchantName, null, AppColors.textPrimary, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L,
                null, null, 0L, 2, false, 2, 0, null, Typography.titleMedium, composerImpl, 196608, 3120, 55258,
            )
            composerImpl.V(-428674501)
            // A role that is empty or only whitespace is skipped, so only the name line is shown.
            if (role.isNotBlank()) {
                fg.b(
                    role, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, Typography.bodySmall, composerImpl, 0, 0, 65530,
                )
            }
            // Three identical calls followed by r(false), pairing with the groups opened for the
            // nested nodes above.
            a6.a_2.y(composerImpl, false, false, true, false)
            a6.a_2.y(composerImpl, false, false, true, false)
            a6.a_2.y(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
    }
}
