/*
 * Lays out a statistic card as a row holding an icon tinted with the given color, a spacer and a
 * column. The column has the value in titleLarge and the card color above the label in labelSmall
 * and the secondary text color. The row and the column are each opened the same way: a replaceable
 * group, a second group, and a reusable node that is created on first insertion and reused
 * afterwards. The measure policy, composition locals and key hash are then set on that node. Two
 * endGroups calls at the end pair with the column block and then the row block.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.LayoutOutline

class StatCardContent(
    private val icon: ImageVector,
    private val color: Long,
    private val value: String,
    private val label: String,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The whole card is skipped only when changed masked with 0xB equals 2 and the composer is
        // skipping.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            // This padding from AppDimens.contentPadding is attached to the row only; the column
            // below uses a bare Modifier, so the padding applies once.
            val cardModifier = androidx.compose.foundation.layout.b_2.o(Modifier, AppDimens.contentPadding)
            val verticalAlignment = androidx.compose.ui.b_2.Y

            // Row: icon, spacer and a column with the value and the label
            composer.startReplaceableGroup(693286680)
            // The row's measure policy is built before its node opens, from l_2.a and the vertical
            // alignment chosen above.
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment,
                composer,
            )
            composer.startReplaceableGroup(-1323940314)
            // The key hash and local map are read at the row's own position, before the node is
            // started, and are written onto the node after it.
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            // nodeFactory and the three setters below are reused for the column's node, so both
            // nodes are built and filled the same way.
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(cardModifier)
            composer.startReusableNode()
            // A node is created only while inserting for the first time; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, rowLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not rewritten on recomposition.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                LayoutOutline.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            LayoutOutline.materialize(composer, rowContent, composer, 0, 2058660585)

            // The icon gets a null second argument, a modifier built from 20f and the card color
            // as its tint.
            androidx.compose.material3.d5.a(
                icon,
                null,
                androidx.compose.foundation.layout.p1_2.m(Modifier, 20f),
                color,
                composer,
                432,
                0,
            )
            // This spacer, sized from AppDimens.itemSpacing, sits between the icon and the text
            // column.
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.p(Modifier, AppDimens.itemSpacing),
            )

            // Column with the value above the label
            composer.startReplaceableGroup(-483455358)
            // The column builds its own measure policy from l_2.c and b_2.a0, independent of the
            // row's alignment.
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer,
            )
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnContent = androidx.compose.ui.layout.t_2.k(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.s_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                LayoutOutline.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            LayoutOutline.materialize(composer, columnContent, composer, 0, 2058660585)

            // The value takes the card color, an extra argument from font.v.V and titleLarge,
            // while the label below takes AppColors.textSecondary and labelSmall.
            fg.b(
                value, null, color, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null, 0L, 0, false,
                0, 0, null,
                Typography.titleLarge,
                composer,
                196608,
                0,
                65498,
            )
            fg.b(
                label, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall,
                composer,
                0,
                0,
                65530,
            )
            // One call for each nested block opened above, the column's first and then the row's,
            // so this order must stay.
            LayoutOutline.endGroups(composer, false, true, false, false)
            LayoutOutline.endGroups(composer, false, true, false, false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
