/*
 * Builds the dashboard header by calling the Composer directly. One outer row holds the menu
 * action, three optional sections gated by showStoreSwitcher, showSearch and showNotifications,
 * one weighted filler, and a nested profile row. Each clickable part receives one of the stored
 * NoArgAction callbacks, while storeName, searchPlaceholder, notificationCount and userName reach
 * the screen only through child content. Every layout node goes through the same steps in the same
 * order: measure policy, captured key hash and local map, node creation or reuse, then the
 * setters. The setters captured for the outer row are reused for the bell box and the profile row.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.d5
import androidx.compose.material3.id
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.google.android.gms.internal.mlkit_vision_barcode.pf
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import composeHelpers.ComposeHelper
import functions.NoArgAction
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda
import shapes.CornerShapes
import textHelpers.TextHelper

// Header row: menu button, store switcher, spacer, search, notification bell and profile.
class DashboardHeaderContent(
    private val onMenuClick: NoArgAction,
    private val showStoreSwitcher: Boolean,
    private val onStoreSwitcherClick: NoArgAction,
    private val showSearch: Boolean,
    private val onSearchClick: NoArgAction,
    private val showNotifications: Boolean,
    private val onNotificationsClick: NoArgAction,
    private val onProfileClick: NoArgAction,
    private val storeName: String,
    private val searchPlaceholder: String,
    private val notificationCount: Int,
    private val userName: String,
) : Lambda<Any>(2),
    TwoArgAction {
    /**
     * Both arguments are cast, so arguments of any other type throw before anything is drawn.
     */
    override fun invoke(
        composer: Any?,
        flags: Any?,
    ): Any {
        val composerValue = composer as androidx.compose.runtime.Composer

        // Only bits 0, 1 and 3 (mask 0xb) are tested. Flags 2 give 2 and may skip, flags 6 give 6
        // and 0xb = 2 and may also skip, and flags 3 always redraw. Bit 2 never affects the
        // decision.
        val changedFlags = (flags as Number).toInt()

        // Skip when nothing changed and the composer allows skipping.
        if ((changedFlags and 0xb) == 2 && (composerValue as androidx.compose.runtime.Composer).D()) {
            (composerValue as androidx.compose.runtime.Composer).P()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.c
            // The modifier chains three helpers on the companion: p1_2.e with 1.0, then b_2.u,
            // then b_2.p with the horizontal and vertical header paddings from AppDimens.
            val rowModifier =
                androidx.compose.foundation.layout.b_2.p(
                    androidx.compose.foundation.layout.b_2.u(
                        androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f),
                    ),
                    AppDimens.headerPaddingHorizontal,
                    AppDimens.headerPaddingVertical,
                )
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val composerImpl = composerValue as androidx.compose.runtime.Composer
            composerImpl.V(693286680)
            val arrangement = androidx.compose.foundation.layout.l_2.a
            // The measure policy depends only on arrangement and verticalAlignment, and the
            // profile row reuses both unchanged.
            val rowMeasurePolicy =
                androidx.compose.foundation.layout.m1_2.a(arrangement, verticalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            // The key hash P and the local map n() are read before Y() and the node step, then
            // applied by the setters below. The bell box and the profile row repeat this order
            // with their own captured values.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            // O picks between m with the shared node factory and k0. The bell box and the profile
            // row branch on O the same way.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            // The three setters are captured once here and reused by every later node in this
            // method.
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is applied only when O is true or when L() differs from the captured
            // hash; otherwise this step is skipped.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.materializeAndStartGroup(composerImpl, rowContent, composerImpl, 0, 2058660585)
            // Menu button: onMenuClick with the static menuButtonContent. The search button below
            // repeats this call shape and the flag pair 196608 and 30.
            androidx.compose.material3.y_2.g(
                onMenuClick,
                null,
                false,
                null,
                null,
                DashboardHeaderComposables.menuButtonContent,
                composerImpl,
                196608,
                30,
            )

            // Each optional section calls V with its own key before testing its flag and r(false)
            // after it, so the pair runs even when the section is hidden.
            composerImpl.V(220219795)
            if (showStoreSwitcher) {
                val surfaceColor = AppColors.storeSwitcherSurface
                val shape = CornerShapes.rounded(AppCorners.storeSwitcher)
                // Shape and border are rebuilt on every pass. The border uses AppBorders.width
                // with the constant t_2.f.
                val border =
                    androidx.compose.foundation.r_2.a(
                        AppBorders.width,
                        androidx.compose.ui.graphics.t_2.f,
                    )
                // The whole surface gets onStoreSwitcherClick through r_2.j. storeName is used
                // only inside StoreSwitcherLabelContent.
                id.a(
                    androidx.compose.foundation.r_2.j(modifierCompanion, false, null, onStoreSwitcherClick, 7),
                    shape,
                    surfaceColor,
                    0L,
                    0.0f,
                    0.0f,
                    border,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -1505886250,
                        StoreSwitcherLabelContent(storeName),
                    ),
                    composerImpl,
                    12582912,
                    56,
                )
            }
            composerImpl.r(false)

            // With the constant weight 1.0, the guard never throws and the clamp to
            // Float.MAX_VALUE leaves 1.0. LayoutWeightElement therefore gets weight 1.0 and fill
            // true, and it is the only weighted element in the outer row.
            if (!(1.0f > 0.0)) {
                val message = TextHelper.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true),
            )

            composerImpl.V(220273671)
            // searchPlaceholder is read only when showSearch is true.
            if (showSearch) {
                androidx.compose.material3.y_2.g(
                    onSearchClick,
                    null,
                    false,
                    null,
                    null,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        92371599,
                        SearchButtonContent(searchPlaceholder),
                    ),
                    composerImpl,
                    196608,
                    30,
                )
            }
            composerImpl.r(false)

            composerImpl.V(220282994)
            if (showNotifications) {
                // bellScale is built from the bell_pulse handle with the values 1.0 and 1.2 and a
                // spec carrying 600, under the label bell_scale. It is passed only to
                // NotificationBellContent.
                val bellScale =
                    androidx.compose.animation.core.f_2.e(
                        androidx.compose.animation.core.f_2.o("bell_pulse", composerImpl, 0),
                        1.0f,
                        1.2f,
                        androidx.compose.animation.core.f_2.n(
                            androidx.compose.animation.core.f_2.q(600, 0, androidx.compose.animation.core.c0_2.a, 2),
                            2,
                            4,
                        ),
                        "bell_scale",
                        composerImpl,
                        29112,
                        0,
                    )
                // The bell box is sized 48 through p1_2.m, takes onNotificationsClick through
                // r_2.j, and uses alignment b_2.S.
                val boxModifier =
                    androidx.compose.foundation.r_2.j(
                        androidx.compose.foundation.layout.p1_2.m(modifierCompanion, 48f),
                        false,
                        null,
                        onNotificationsClick,
                        7,
                    )
                val contentAlignment = androidx.compose.ui.b_2.S
                composerImpl.V(733328855)
                val boxMeasurePolicy =
                    androidx.compose.foundation.layout.r_2.c(contentAlignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.n()
                val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    ComposeHelper.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                // Unlike the two rows, the box invokes boxContent.i itself and then calls V with
                // 2058660585.
                boxContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
                composerImpl.V(2058660585)
                // The same count goes unchanged to both BadgeCountContent and
                // NotificationBellContent, so any display rules for the count live in those
                // classes.
                val badgeCount = notificationCount
                androidx.compose.material3.s1_2.b(
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -1868918655,
                        BadgeCountContent(badgeCount), // was NotificationBadgeContent: the badge slot takes the BoxScope content that draws the Badge
                    ),
                    androidx.compose.foundation.layout.p1_2.s(modifierCompanion, null, 1),
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        1786079423,
                        NotificationBellContent(badgeCount, bellScale),
                    ),
                    composerImpl,
                    438,
                    0,
                )
                // This call pairs with the bell box start and runs before r(false) ends the
                // notification section.
                ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            }
            composerImpl.r(false)

            // The profile row is clickable with onProfileClick and then passes through b_2.q with
            // 4 and 0.
            val profileModifier =
                androidx.compose.foundation.layout.b_2.q(
                    androidx.compose.foundation.r_2.j(modifierCompanion, false, null, onProfileClick, 7),
                    4f,
                    0.0f,
                    2,
                )
            composerImpl.V(693286680)
            val profileMeasurePolicy =
                androidx.compose.foundation.layout.m1_2.a(arrangement, verticalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val profileKeyHash = composerImpl.P
            val profileLocalMap = composerImpl.n()
            val profileContent = androidx.compose.ui.layout.t_2.k(profileModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, profileMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, profileLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != profileKeyHash) {
                ComposeHelper.applyCompositeKeyHash(profileKeyHash, composerImpl, profileKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.materializeAndStartGroup(composerImpl, profileContent, composerImpl, 0, 2058660585)
            // userName goes to pf.a with 32. The chevron from bb_2.a is sized 18, tinted
            // AppColors.iconSecondary, and given null as its second argument.
            pf.a(userName, 32f, null, composerImpl, 48, 4)
            val chevron = bb_2.a()
            val chevronTint = AppColors.iconSecondary
            d5.a(
                chevron,
                null,
                androidx.compose.foundation.layout.p1_2.m(modifierCompanion, 18f),
                chevronTint,
                composerImpl,
                432,
                0,
            )
            // These two calls end the nesting innermost first: the profile row, then the outer row
            // opened at the top.
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
