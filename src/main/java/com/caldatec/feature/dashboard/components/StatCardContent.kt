/*
 * Emits a stat card into a Compose composition. Unless it skips, invoke opens a box holding an
 * optional gradient layer and a padded column. The column shows the icon via xd.d, the title, the
 * value via xd.f and, when lastUpdated is non-null, a last-updated line. The gradient flag drives
 * every color choice, switching each element between OnPrimary-based colors and iconColor or the
 * AppColors text colors. The end calls at the bottom of the else branch close every block opened
 * here.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import androidx.compose.foundation.shape.RoundedCornerShape

/** Stat card content */
class StatCardContent(
    private val gradient: Boolean,
    private val shape: RoundedCornerShape,
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val iconColor: Long,
    private val title: String,
    private val value: String,
    private val lastUpdated: String?
) : (Any?, Any?) -> Any {

    /**
     * Always returns Unit. p1 must be a Composer and p2 a Number, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Example: changed = 10 masks to 10 and 11 = 10, which is not 2, so the card is emitted
        // even when the composer could skip.
        val changed = (p2 as Number).toInt()
        // Passed as the int argument to both materializeAndStartGroup calls, so the nested blocks
        // get 0 instead of changed.
        val noChanges: Int = 0
        // Skip when nothing changed and the composer may skip
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            // The box's content modifier is the bare modifierCompanion; AppDimens.CardPadding is
            // applied only on the inner column's modifier.
            composerImpl.V(733328855)
            val boxPolicy = androidx.compose.foundation.layout.r_2.c(androidx.compose.ui.b_2.c, false, composerImpl)
            composerImpl.V(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            // The node constructor and the setters read here are reused by the column block below,
            // which repeats the box's sequence.
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val modifierCompanion = androidx.compose.ui.o_2.c
            val boxContent = androidx.compose.ui.layout.t_2.k(modifierCompanion)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                ComposeHelper.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeHelper.materializeAndStartGroup(composerImpl, boxContent, composerImpl, noChanges, 2058660585)
            // V(1636850682) and r(false) bracket the gradient branch and run whether or not
            // gradient is set, so the pair always matches.
            composerImpl.V(1636850682)
            // Gradient background layer
            if (gradient) {
                // Built only when gradient is true. shape is read nowhere else, so with gradient
                // false the card's output does not depend on shape.
                val fill = androidx.compose.foundation.layout.w_2.a.b()
                val primary = AppColors.Primary
                // Two colors, in order: AppColors.Primary itself, then t_2.b(0.7f, primary).
                val colors = listOf(
                    androidx.compose.ui.graphics.t_2(primary),
                    androidx.compose.ui.graphics.t_2(androidx.compose.ui.graphics.t_2.b(0.7f, primary))
                )
                // The start and end points differ only in their second coordinate, which goes from
                // 0 to Float.POSITIVE_INFINITY.
                val start = com.google.android.gms.internal.mlkit_vision_common.h_2.a(0.0f, 0.0f)
                val end = com.google.android.gms.internal.mlkit_vision_common.h_2.a(0.0f, Float.POSITIVE_INFINITY)
                // This layer is emitted before the column in the same box.
                androidx.compose.foundation.layout.r_2.a(
                    androidx.compose.foundation.r_2.d(fill, androidx.compose.ui.graphics.f0_2(colors, start, end), shape),
                    composerImpl, 0
                )
            }
            composerImpl.r(false)

            // The column modifier starts from p1_2.e(..., 1.0f) and then passes
            // AppDimens.CardPadding to b_2.o.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f), AppDimens.CardPadding
            )
            composerImpl.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composerImpl
            )
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeHelper.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeHelper.materializeAndStartGroup(composerImpl, columnContent, composerImpl, noChanges, 2058660585)

            // With gradient true the icon gets OnPrimary and t_2.b(0.2f, OnPrimary). Otherwise it
            // gets iconColor and t_2.b(0.08f, iconColor), so the caller's iconColor matters only
            // without the gradient.
            xd.d(
                icon,
                if (gradient) AppColors.OnPrimary else iconColor,
                if (gradient) androidx.compose.ui.graphics.t_2.b(0.2f, AppColors.OnPrimary)
                else androidx.compose.ui.graphics.t_2.b(0.08f, iconColor),
                null, composerImpl, 0, 8
            )

            // The vertical gaps come from p1_2.g: 10f after the icon, 2f after the title and 4f
            // before the timestamp.
            androidx.compose.foundation.layout.b_2.d(
                composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, 10f)
            )

            val titleStyle = Typography.bodySmall
            // The title color is t_2.b(0.8f, OnPrimary) with the gradient and
            // AppColors.TextSecondary without it.
            fg.b(
                title, null,
                if (gradient) androidx.compose.ui.graphics.t_2.b(0.8f, AppColors.OnPrimary) else AppColors.TextSecondary,
                0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, composerImpl, 0, 3120, 55290
            )

            androidx.compose.foundation.layout.b_2.d(
                composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, 2f)
            )

            // The value uses OnPrimary with the gradient and AppColors.TextPrimary without it.
            xd.f(
                value, null, false,
                if (gradient) AppColors.OnPrimary else AppColors.TextPrimary,
                1, 2, composerImpl, 221184, 6
            )

            // This group is opened whether or not lastUpdated is null, so the closing calls below
            // stay balanced on both paths.
            composerImpl.V(-187510603)
            if (lastUpdated != null) {
                // Emitted only when lastUpdated is non-null, so a null timestamp leaves no spacer
                // after the value.
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, 4f)
                )

                val lastUpdatedStyle = Typography.labelSmall
                // The timestamp uses t_2.b(0.6f, OnPrimary) with the gradient and
                // AppColors.TextTertiary without it.
                fg.b(
                    lastUpdated, null,
                    if (gradient) androidx.compose.ui.graphics.t_2.b(0.6f, AppColors.OnPrimary) else AppColors.TextTertiary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, lastUpdatedStyle, composerImpl, 0, 0, 65530
                )
            }
            // These two endNodeGroups calls and the r(false) after them run on every non-skipping
            // path, whatever gradient and lastUpdated are.
            ComposeHelper.endNodeGroups(composerImpl, false, false, true, false)
            ComposeHelper.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
        return Unit
    }
}
