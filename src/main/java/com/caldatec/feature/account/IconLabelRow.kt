/*
 * Composable content lambda that lays out one full-width row: an icon, a gap built from
 * AppDimens.itemPadding, then a weighted column with a label over a secondary subtitle. The three
 * constructor values are copied to locals and only read. The row and the column go through the
 * same setup sequence with shared node setters, and each ends with its own a6.a_2.y call, inner
 * column first.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class IconLabelRow(
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val iconLabel: String,
    private val subtitle: String,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changedFlags = (p2 as Number).toInt()
        val zero = 0
        // The body is replaced by composer.P() only when the masked flags equal 2 and composer.D()
        // is true; flags 2 and 6 both mask to 2, while flags 3 masks to 3 and always runs the
        // body.
        if ((changedFlags and 0xb) == 2 && composer.D()) {
            composer.P()
        } else {
            val baseModifier = androidx.compose.ui.o_2.c
            val fillWidth = androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f)
            val itemPadding = AppDimens.itemPadding
            // The same itemPadding goes into both padding arguments of b_2.p, on top of the
            // full-width modifier.
            val rowModifier = androidx.compose.foundation.layout.b_2.p(fillWidth, itemPadding, itemPadding)
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val rowIcon = icon
            val label = iconLabel
            val subtitleText = subtitle
            composer.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment,
                composer,
            )
            composer.V(-1323940314)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            // composer.m(nodeConstructor) runs when composer.O is true and composer.k0()
            // otherwise; the column below repeats this sequence and reuses nodeConstructor and the
            // three setters fetched here.
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, rowLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != rowKeyHash) {
                a6.a_2.s(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            a6.a_2.w(composer, rowContent, composer, zero, 2058660585)
            // The icon is passed with AppColors.iconTint and AppColors.iconBackground; the null
            // and the trailing 0, 8 are left as given.
            com.google.android.gms.internal.mlkit_vision_barcode.xd.d(
                rowIcon, AppColors.iconTint, AppColors.iconBackground, null, composer, 0, 8,
            )
            // Icon and text column are separated by a b_2.d call given a modifier built from
            // itemPadding, the same value used for the row's padding.
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.p(baseModifier, itemPadding),
            )
            // weight is the constant 1.0, so this check never throws and the clamp below keeps it
            // at 1.0.
            val weight = 1.0f
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
            }
            // The text column takes the remaining row width.
            val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            composer.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer,
            )
            composer.V(-1323940314)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.n()
            val columnContent = androidx.compose.ui.layout.t_2.k(weightElement)
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, columnLocalMap, setLocalMap)
            if (composer.O || composer.L() != columnKeyHash) {
                a6.a_2.s(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            a6.a_2.w(composer, columnContent, composer, zero, 2058660585)
            fg.b(
                label, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false,
                0, 0, null, Typography.bodyMedium, composer, 196608, 0, 65502,
            )
            // The subtitle differs from the label in using AppColors.textSecondary and
            // Typography.bodySmall, and in passing no font weight.
            fg.b(
                subtitleText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, Typography.bodySmall, composer, 0, 0, 65530,
            )
            // One a6.a_2.y call follows each of the two nested setup sequences, column then row,
            // so adding or removing a nested layout changes this count.
            a6.a_2.y(composer, false, true, false, false)
            a6.a_2.y(composer, false, true, false, false)
        }
        return Unit
    }
}
