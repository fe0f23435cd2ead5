/*
 * Builds the account header when composed: unless the change-flag skip test passes, it opens an
 * outer node (columnPolicy), then inside it a node (rowPolicy) holding the avatar call, a spacer
 * and a weighted text node with the name and e-mail. A badge node with one xd.c call per entry
 * follows only when badges is not empty. Every node is opened by the same fixed run of composer
 * calls and later closed by ComposeHelper.endGroups and r(false), so starts and ends must stay
 * paired in nesting order. The four constructor values are only read here.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda
import stringHelpers.StringHelper

/** Header content: avatar, name and e-mail in a row, followed by a row of badges when there are any. */
class AccountHeaderContent(
    private val avatarLabel: String,
    private val fullName: String,
    private val email: String,
    private val badges: List<String>,
) : Lambda<Any?>(2), x8.n_2 {

    /**
     * The Kotlin casts require o1 to be a Composer and o2 a Number, otherwise a ClassCastException
     * is thrown; both paths return n8.r_2.a.
     */
    override fun k(o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()
        // Only the bits in 0xb count: changed = 2 or 6 gives 2, so D() decides whether P() runs
        // instead of the body; changed = 3 or 7 gives 3 and goes straight to the else branch.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // modifier is the base for every child below, so changing it affects the row, avatar,
            // spacers and badge node together; only the outer node gets headerModifier.
            val modifier = androidx.compose.ui.o_2.c
            val headerModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                4,
            )
            val composerImpl = composer as androidx.compose.runtime.Composer
            // This run of calls, from V(-483455358) to startNodeContent, repeats with the same
            // shape for each node; policy, hash, locals and content are per node, while factory
            // and the three l_2 setters are shared.
            composerImpl.V(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.l_2.c
            val horizontalAlignment = androidx.compose.ui.b_2.a0
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            // The hash is read before Y() and compared with L() after policy and locals are
            // applied; updateCompositeKeyHash runs when O is true or the two differ.
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(headerModifier)
            composerImpl.Y()
            if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != columnHash) {
                ComposeHelper.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            ComposeHelper.startNodeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)

            val alignment = androidx.compose.ui.b_2.Y
            composerImpl.V(693286680)
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                alignment,
                composerImpl,
            )
            composerImpl.V(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
            androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocalMap)
            if (composerImpl.O || composerImpl.L() != rowHash) {
                ComposeHelper.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            ComposeHelper.startNodeContent(composerImpl, rowContent, composerImpl, 0, 2058660585)

            val shape = r0.e_2.a
            val avatarColor = AppColors.accent
            // The avatar call is sized by p1_2.m(modifier, 52) and gets avatarLabel only through
            // AvatarLabelContent, wrapped by i_2.b under its own key.
            androidx.compose.material3.id.a(
                androidx.compose.foundation.layout.p1_2.m(modifier, 52),
                shape,
                avatarColor,
                0L,
                0.0f,
                0.0f,
                null,
                androidx.compose.runtime.internal.i_2.b(composerImpl, -1854227329, AvatarLabelContent(avatarLabel)),
                composerImpl,
                12582918,
                120,
            )
            // spacing is read once and used both after the avatar and before the badge node, so
            // the two gaps change together.
            val spacing = AppDimens.contentSpacing
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.p(modifier, spacing))
            if (!(1.0f > 0.0)) {
                val message = StringHelper.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The weight is clamped to Float.MAX_VALUE and stays 1.0; true is passed as
            // LayoutWeightElement's fill flag.
            val weightModifier = LayoutWeightElement(
                if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                true,
            )

            composerImpl.V(-483455358)
            val textColumnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val textColumnHash = composerImpl.P
            val textColumnLocals = composerImpl.n()
            val textColumnContent = androidx.compose.ui.layout.t_2.k(weightModifier)
            composerImpl.Y()
            if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
            androidx.compose.runtime.s_2.P(composerImpl, textColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, textColumnLocals, setLocalMap)
            if (composerImpl.O || composerImpl.L() != textColumnHash) {
                ComposeHelper.updateCompositeKeyHash(textColumnHash, composerImpl, textColumnHash, setCompositeKeyHash)
            }
            ComposeHelper.startNodeContent(composerImpl, textColumnContent, composerImpl, 0, 2058660585)

            val nameStyle = Typography.titleMedium
            val fontWeight = androidx.compose.ui.text.font.v.U
            // The name uses textPrimary, fontWeight and titleMedium; the e-mail call passes null
            // for fontWeight, uses textSecondary and has different trailing ints, so keep each set
            // with its own call.
            fg.b(
                fullName, null, AppColors.textPrimary, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, nameStyle, composerImpl, 196608, 0, 65498,
            )
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, 2))
            val emailStyle = Typography.bodyMedium
            fg.b(
                email, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, emailStyle, composerImpl, 0, 0, 65530,
            )
            // Two identical endGroups calls follow the two startNodeContent calls made since the
            // outer node's; the badge block comes after them.
            ComposeHelper.endGroups(composerImpl, false, true, false, false)
            ComposeHelper.endGroups(composerImpl, false, true, false, false)

            // V(-722508573) runs before the emptiness check, so it is called whether or not badges
            // is empty; an empty list goes straight to the final endGroups and r(false).
            composerImpl.V(-722508573)
            // An empty list skips the spacer as well, so no extra gap is added.
            if (!badges.isEmpty()) {
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacing))
                // Arrangement comes from n_2.d with AppDimens.badgeSpacing, and alignment b_2.X
                // differs from the first row's b_2.Y.
                val badgeRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.runtime.n_2.d(AppDimens.badgeSpacing, composerImpl, 693286680),
                    androidx.compose.ui.b_2.X,
                    composerImpl,
                )
                composerImpl.V(-1323940314)
                val badgeRowHash = composerImpl.P
                val badgeRowLocals = composerImpl.n()
                val badgeRowContent = androidx.compose.ui.layout.t_2.k(modifier)
                composerImpl.Y()
                if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
                androidx.compose.runtime.s_2.P(composerImpl, badgeRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, badgeRowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != badgeRowHash) {
                    ComposeHelper.updateCompositeKeyHash(badgeRowHash, composerImpl, badgeRowHash, setCompositeKeyHash)
                }
                ComposeHelper.startNodeContent(composerImpl, badgeRowContent, composerImpl, 0, 2058660585)
                composerImpl.V(220647034)
                // One xd.c call per element in list order; duplicate strings are emitted twice.
                for (element in badges) {
                    com.google.android.gms.internal.mlkit_vision_barcode.xd.c(
                        element,
                        null,
                        AppColors.badgeBackground,
                        AppColors.textPrimary,
                        composerImpl,
                        0,
                        2,
                    )
                }
                // This branch makes one more endGroups and one more r(false) call than the empty
                // path, matching the badge node opened inside it.
                ComposeHelper.endGroups(composerImpl, false, false, true, false)
                composerImpl.r(false)
            }
            ComposeHelper.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
        return n8.r_2.a
    }
}
