/*
 * Draws one navigation item as a row: an icon, a fixed gap, the label weighted to fill, and then a
 * badge only when the badge text has content. The selected flag picks both the icon tint and the
 * label font weight. The caller supplies textColor, which is applied only to the label. The row
 * node is built with the same policy, key-hash and setter steps as the dashboard header before the
 * children are emitted.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.ui.graphics.t_2
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda
import app.navigation.NavItem
import textHelpers.TextHelper

// Row with icon, label and an optional badge colored by its type.
class MetricItemContent(
    private val item: NavItem,
    private val textColor: Long,
) : Lambda<Any>(2),
    TwoArgAction {
    /**
     * Both arguments are cast, so a non-Composer first argument or a non-Number second argument
     * throws.
     */
    override fun invoke(
        composer: Any?,
        flags: Any?,
    ): Any {
        val composerValue = composer as androidx.compose.runtime.Composer

        // Skip when nothing changed and the composer allows skipping.
        if ((((flags as Number).toInt()) and 0xb) == 2 && (composerValue as androidx.compose.runtime.Composer).D()) {
            (composerValue as androidx.compose.runtime.Composer).P()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.c
            val weight = 1.0f
            val fullWidth = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            // spacing 12 is used twice: as the first padding passed to b_2.p alongside 10, and as
            // the size given to p1_2.p between icon and label. Changing it moves both.
            val spacing = 12f
            val rowModifier = androidx.compose.foundation.layout.b_2.p(fullWidth, spacing, 10f)
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val composerImpl = composerValue as androidx.compose.runtime.Composer
            composerImpl.V(693286680)
            val measurePolicy =
                androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.foundation.layout.l_2.a,
                    verticalAlignment,
                    composerImpl,
                )
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // Content here starts through invokeContentAndStartGroup with s2_2 of the composer,
            // not through materializeAndStartGroup as in the header.
            ComposeHelper.invokeContentAndStartGroup(
                0,
                rowContent,
                androidx.compose.runtime.s2_2(composerImpl),
                composerImpl,
                2058660585,
            )
            val icon = item.icon
            val selected = item.selected
            val label = item.label
            // A selected item uses AppColors.iconActive; any other item uses
            // AppColors.iconSecondary.
            val iconTint = if (selected) AppColors.iconActive else AppColors.iconSecondary
            // The icon receives item.label as its second argument, while the header chevron passes
            // null there.
            d5.a(
                icon,
                label,
                androidx.compose.foundation.layout.p1_2.m(modifierCompanion, 20f),
                iconTint,
                composerImpl,
                384,
                0,
            )
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifierCompanion, spacing),
            )
            val text = item.label
            val style = Typography.itemLabel
            // selected picks v.U and unselected picks v.T. The same flag drives the tint above.
            val fontWeight =
                if (selected) androidx.compose.ui.text.font.v.U else androidx.compose.ui.text.font.v.T
            // With the constant 1.0 this guard never throws, and the clamp below keeps weight at
            // 1.0 with fill true.
            if (!(1.0f > 0.0)) {
                val message = TextHelper.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            fg.b(
                text,
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                textColor,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                composerImpl,
                0,
                3120,
                55256,
            )
            composerImpl.V(512267917)
            val badge = item.badge
            // A null, empty or whitespace-only badge is not drawn; for example, "  " is skipped.
            if (badge != null && !badge.isBlank()) {
                val colors: Pair<t_2, t_2> =
                    when (item.badgeType?.trim()?.lowercase()) {
                        "success" -> t_2(AppColors.successContainer) to t_2(AppColors.onSuccessContainer)
                        "danger", "error" -> t_2(AppColors.dangerContainer) to t_2(AppColors.onDangerContainer)
                        "warning" -> t_2(AppColors.warningContainer) to t_2(AppColors.onWarningContainer)
                        else -> t_2(AppColors.neutralContainer) to t_2(AppColors.onNeutralContainer)
                    }
                // Each pair is wrapped in t_2 and read back through .a to give the container and
                // content colors passed to xd.c with the badge text.
                val containerColor = colors.component1().a
                val contentColor = colors.component2().a
                xd.c(badge, null, containerColor, contentColor, composerImpl, 0, 2)
            }
            ComposeHelper.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
        return Unit
    }
}
