/*
 * Draws a SearchQuickAction's icon inside a single box node when invoked as a composable lambda.
 * When the skip test holds, only composer.P() runs and nothing is emitted. Otherwise it builds a
 * measure policy from boxModifier and opens a node group. It then either inserts a node or reuses
 * the current one, depending on composer.O, and sets the policy, locals and key hash on it.
 * Finally it passes the icon, a 22 size and AppColors.actionIconTint to d5.a, and
 * ComposeHelper.endNodeGroups closes the groups it opened.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.d5
import androidx.compose.runtime.s_2
import com.caldatec.core.ui.theme.AppColors
import composeHelpers.ComposeHelper

class ActionIconContent(
    private val action: SearchQuickAction,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(currentComposer: androidx.compose.runtime.Composer, changed: Int) {
        val composer = currentComposer as androidx.compose.runtime.Composer
        // The mask keeps bits 0, 1 and 3 of changed. For changed = 6 the result is 2, so the body
        // is skipped only if composer.D() is also true. For changed = 0 the result is 0, so the
        // body always runs.
        if ((changed and 0xb) != 2 || !composer.D()) {
            // Box layout around the action icon
            val boxModifier = androidx.compose.ui.b_2.S
            val actionCapture = action
            val compose = composer
            compose.V(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(boxModifier, false, compose)
            compose.V(-1323940314)
            val densityVal = compose.P
            val slotTable = compose.n()
            val emitNode = androidx.compose.ui.node.l_2.b
            val modifierApplier = androidx.compose.ui.o_2.c
            val boxComposable = androidx.compose.ui.layout.t_2.k(modifierApplier)
            compose.Y()
            if (compose.O) {
                compose.m(emitNode)
            } else {
                compose.k0()
            }
            s_2.P(compose, boxMeasurePolicy, androidx.compose.ui.node.l_2.e)
            s_2.P(compose, slotTable, androidx.compose.ui.node.l_2.d)
            val setCompositeKey = androidx.compose.ui.node.l_2.f
            // The key hash is written on a fresh insert, or when composer.L() differs from the
            // value read into densityVal earlier.
            if (compose.O || compose.L() != densityVal) {
                ComposeHelper.updateCompositeKeyHash(densityVal, compose, densityVal, setCompositeKey)
            }
            ComposeHelper.startSkippableContent(0, boxComposable, androidx.compose.runtime.s2_2(compose), compose, 2058660585)
            d5.a(
                actionCapture.icon,
                null,
                androidx.compose.foundation.layout.p1_2.m(modifierApplier, 22f),
                AppColors.actionIconTint,
                compose,
                432,
                0,
            )
            ComposeHelper.endNodeGroups(compose, false, true, false, false)
        } else {
            composer.P()
        }
    }
}
