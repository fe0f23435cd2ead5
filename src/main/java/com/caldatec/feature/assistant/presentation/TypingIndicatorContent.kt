/*
 * Content lambda that, unless its skip test passes, builds a horizontal layout on b_2.o with
 * AppDimens.spacingMedium. The layout holds a size-34 shape made with ShapeFactory.circle, a
 * spacingSmall gap, and a weighted inner layout with two rounded bars. All three shapes color
 * AppColors.placeholder through t_2.b with the alphaDelegate value read at each invocation; the
 * second bar uses 0.7 times that value. The inner layout reuses the row's l_2 node and setter
 * values and repeats the same opening sequence.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.layout.LayoutWeightElement
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import kotlin.jvm.internal.Lambda
import outline.ComposeOutline
import shape.ShapeFactory

class TypingIndicatorContent(
    alphaDelegate: androidx.compose.animation.core.j0_2,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * The j0_2 passed in is stored under the o3_2<Any?> type; its value must be a Number, because
     * every use casts it and converts it to Float.
     */
    private val alphaDelegate: androidx.compose.runtime.o3_2<Any?> = alphaDelegate

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Example: changed values 16 and 18 both mask with 0x51 to 16, which allows the skip when
        // D() is true; 17 masks to 17 and always builds.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val baseModifier = androidx.compose.ui.o_2.c
            val padModifier = androidx.compose.foundation.layout.b_2.o(baseModifier, AppDimens.spacingMedium)
            val rowVerticalAlignment = androidx.compose.ui.b_2.Y
            val rowComposer = composer as androidx.compose.runtime.Composer
            rowComposer.V(693286680)
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                rowVerticalAlignment,
                rowComposer
            )
            rowComposer.V(-1323940314)
            val rowKey = rowComposer.P
            val rowMemoryState = rowComposer.n()
            val rowEmit = androidx.compose.ui.node.l_2.b
            // Only the row's modifier carries the spacingMedium step; the inner layout's modifier
            // is the weight element alone.
            val rowModifierMaterialized = androidx.compose.ui.layout.t_2.k(padModifier)
            rowComposer.Y()
            if (rowComposer.O) {
                rowComposer.m(rowEmit)
            } else {
                rowComposer.k0()
            }
            val setRowPolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(rowComposer, rowPolicy, setRowPolicy)
            val setRowDensity = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(rowComposer, rowMemoryState, setRowDensity)
            val setRowLayoutDirection = androidx.compose.ui.node.l_2.f
            if (rowComposer.O || rowComposer.L() != rowKey) {
                ComposeOutline.setCompositeKeyHash(rowKey, rowComposer, rowKey, setRowLayoutDirection)
            }
            ComposeOutline.startContent(rowComposer, rowModifierMaterialized, rowComposer, 0, 2058660585)
            // Round placeholder followed by two text bars, all pulsing with the animated alpha
            val dotModifier = androidx.compose.ui.draw.g.b(
                androidx.compose.foundation.layout.p1_2.m(baseModifier, 34),
                ShapeFactory.circle
            )
            // One placeholder color feeds all three shapes, so changing it recolors the circle and
            // both bars together.
            val dotBackground = AppColors.placeholder
            val dotColor = androidx.compose.ui.graphics.t_2.b(
                (alphaDelegate.value as Number).toFloat(),
                dotBackground
            )
            // The same c0_2.a value goes to every r_2.e call, while the shape passed to g.b
            // differs: the circle first, then rounded(cornerSmall) for both bars.
            val dotShape = androidx.compose.ui.graphics.c0_2.a
            androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.r_2.e(dotModifier, dotColor, dotShape), rowComposer, 0)
            androidx.compose.foundation.layout.b_2.d(
                rowComposer,
                androidx.compose.foundation.layout.p1_2.p(baseModifier, AppDimens.spacingSmall)
            )
            // The check and the clamp act on the literal 1.0f: the check passes and the weight
            // stays 1.0f with fill true, so the inner layout takes the row width left after the
            // circle and the gap.
            require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            rowComposer.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                rowComposer
            )
            rowComposer.V(-1323940314)
            val columnKey = rowComposer.P
            val columnMemoryState = rowComposer.n()
            val columnModifierMaterialized = androidx.compose.ui.layout.t_2.k(weightElement)
            rowComposer.Y()
            // The inner node branch reuses rowEmit and the row's setters, because they hold the
            // same l_2.b, e, d and f values.
            if (rowComposer.O) {
                rowComposer.m(rowEmit)
            } else {
                rowComposer.k0()
            }
            androidx.compose.runtime.s_2.P(rowComposer, columnPolicy, setRowPolicy)
            androidx.compose.runtime.s_2.P(rowComposer, columnMemoryState, setRowDensity)
            if (rowComposer.O || rowComposer.L() != columnKey) {
                ComposeOutline.setCompositeKeyHash(columnKey, rowComposer, columnKey, setRowLayoutDirection)
            }
            ComposeOutline.startContent(rowComposer, columnModifierMaterialized, rowComposer, 0, 2058660585)
            // First bar: p1_2.e with 0.7f, then p1_2.g with 14, shaped by rounded(cornerSmall) and
            // colored with the full alpha value.
            val barModifier = androidx.compose.foundation.layout.p1_2.g(
                androidx.compose.foundation.layout.p1_2.e(baseModifier, 0.7f),
                14
            )
            val barCorner = AppColors2.cornerSmall
            androidx.compose.foundation.layout.r_2.a(
                androidx.compose.foundation.r_2.e(
                    androidx.compose.ui.draw.g.b(barModifier, ShapeFactory.rounded(barCorner)),
                    androidx.compose.ui.graphics.t_2.b(
                        (alphaDelegate.value as Number).toFloat(),
                        dotBackground
                    ),
                    dotShape
                ),
                rowComposer,
                0
            )
            // Second bar: n_2.e with 0.4f, then p1_2.g with 10; its alpha is scaled, so a delegate
            // value of 0.5 gives the first bar 0.5 and this bar 0.35.
            androidx.compose.foundation.layout.r_2.a(
                androidx.compose.foundation.r_2.e(
                    androidx.compose.ui.draw.g.b(
                        androidx.compose.foundation.layout.p1_2.g(
                            androidx.compose.runtime.n_2.e(baseModifier, 4, rowComposer, baseModifier, 0.4f),
                            10
                        ),
                        ShapeFactory.rounded(barCorner)
                    ),
                    androidx.compose.ui.graphics.t_2.b(
                        (alphaDelegate.value as Number).toFloat() * 0.7f,
                        dotBackground
                    ),
                    dotShape
                ),
                rowComposer,
                0
            )
            // After the second bar the closing order is fixed: r(false), r(true), endGroups with
            // only its last flag true, then r(false) twice.
            rowComposer.r(false)
            rowComposer.r(true)
            ComposeOutline.endGroups(rowComposer, false, false, false, true)
            rowComposer.r(false)
            rowComposer.r(false)
        }
        return Unit
    }
}
