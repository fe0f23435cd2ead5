/*
 * Returns a lambda taking a Composer and a change mask. Unless it takes its early branch, the
 * lambda emits a padded column that holds a header row and then two xd.a calls, one bound to the
 * reference value and its callback and one to the notes value and its callback. The header row
 * holds a receipt vector icon, a b_2.d call and the title text. The icon is assembled from path
 * data on first use and kept in dc.a, which later runs read instead of rebuilding it. The caller's
 * strings and callbacks are passed straight through unchanged.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.dc
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.AppTypography
import composeHelpers.ComposeHelper

/* Column with a "Proof of Payment" header row followed by the P2P reference and notes fields. */
fun p2pProofFieldsContent(
    p2pReference: String,
    onP2pReferenceChange: (String) -> Unit,
    p2pProofNotes: String,
    onP2pProofNotesChange: (String) -> Unit,
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        composer.P()
    } else {
        // Only the column gets AppDimens.contentPadding added to the base modifier. The row and
        // both fields start from the plain modifier, so the padding is applied once, around
        // everything.
        val contentPadding = AppDimens.contentPadding
        val modifier = androidx.compose.ui.o_2.c
        val columnModifier = androidx.compose.foundation.layout.b_2.o(modifier, contentPadding)
        val currentComposer = composer as androidx.compose.runtime.Composer
        currentComposer.V(-483455358)
        val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.a0,
            currentComposer,
        )
        // Node setup follows a fixed order: capture the key hash and locals, call m(nodeFactory)
        // or k0() depending on currentComposer.O, then apply the measure policy, the locals and,
        // when needed, the key hash. The row repeats this sequence with its own policy and the
        // unpadded modifier.
        currentComposer.V(-1323940314)
        val columnKeyHash = currentComposer.P
        val columnLocals = currentComposer.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
        currentComposer.Y()
        if (currentComposer.O) {
            currentComposer.m(nodeFactory)
        } else {
            currentComposer.k0()
        }
        // setMeasurePolicy, setLocals and setKeyHash are read once here and reused for the row, so
        // both nodes are configured with the same three setters.
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.s_2.P(currentComposer, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.s_2.P(currentComposer, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        // The key hash is written only when currentComposer.O is true or L() no longer equals the
        // hash captured above; otherwise the update call is skipped.
        if (currentComposer.O || currentComposer.L() != columnKeyHash) {
            ComposeHelper.updateCompositeKeyHash(columnKeyHash, currentComposer, columnKeyHash, setKeyHash)
        }
        ComposeHelper.startGroupContent(currentComposer, columnContent, currentComposer, 0, 2058660585)

        // Header row: receipt icon and title
        val rowAlignment = androidx.compose.ui.b_2.Y
        currentComposer.V(693286680)
        val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
            androidx.compose.foundation.layout.l_2.a,
            rowAlignment,
            currentComposer,
        )
        currentComposer.V(-1323940314)
        val rowKeyHash = currentComposer.P
        val rowLocals = currentComposer.n()
        val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
        currentComposer.Y()
        if (currentComposer.O) {
            currentComposer.m(nodeFactory)
        } else {
            currentComposer.k0()
        }
        androidx.compose.runtime.s_2.P(currentComposer, rowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(currentComposer, rowLocals, setLocals)
        if (currentComposer.O || currentComposer.L() != rowKeyHash) {
            ComposeHelper.updateCompositeKeyHash(rowKeyHash, currentComposer, rowKeyHash, setKeyHash)
        }
        ComposeHelper.startGroupContent(currentComposer, rowContent, currentComposer, 0, 2058660585)

        // The receipt icon is built once and cached
        var receiptIcon = dc.a
        if (receiptIcon == null) {
            val iconBuilder = androidx.compose.ui.graphics.vector.e_2("Filled.ReceiptLong", false)
            val black = androidx.compose.ui.graphics.t_2.b
            val outlineFill = androidx.compose.ui.graphics.s0(black)
            val receiptPath = androidx.compose.runtime.t1_2(1)
            // The outline calls run from k(19.5, 3.5) to the first d() and from k(19, 19) to the
            // second d(). All of them go into receiptPath, which is handed to iconBuilder as one
            // entry with outlineFill.
            receiptPath.k(19.5F, 3.5F)
            receiptPath.i(18.0F, 2.0F)
            receiptPath.j(-1.5F, 1.5F)
            receiptPath.i(15.0F, 2.0F)
            receiptPath.j(-1.5F, 1.5F)
            receiptPath.i(12.0F, 2.0F)
            receiptPath.j(-1.5F, 1.5F)
            receiptPath.i(9.0F, 2.0F)
            receiptPath.i(7.5F, 3.5F)
            receiptPath.i(6.0F, 2.0F)
            receiptPath.p(14.0F)
            receiptPath.g(3.0F)
            receiptPath.p(3.0F)
            receiptPath.f(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F)
            receiptPath.h(12.0F)
            receiptPath.f(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F)
            receiptPath.o(2.0F)
            receiptPath.i(19.5F, 3.5F)
            receiptPath.d()
            receiptPath.k(19.0F, 19.0F)
            receiptPath.f(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F)
            receiptPath.m(-1.0F, -0.45F, -1.0F, -1.0F)
            receiptPath.p(-3.0F)
            receiptPath.g(8.0F)
            receiptPath.o(5.0F)
            receiptPath.h(11.0F)
            receiptPath.o(19.0F)
            receiptPath.d()
            androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, receiptPath.b, 0, outlineFill)

            // Each shape gets its own s0(black) fill object, all made from the same black value.
            val firstLineFill = androidx.compose.ui.graphics.s0(black)
            // First bar: MoveTo(9, 7), then 6 right, 2 down, 6 left and close, giving a 6-by-2
            // rectangle covering x 9 to 15 and y 7 to 9.
            val firstLine = ArrayList<Any>(32)
            firstLine.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(9.0F, 7.0F))
            firstLine.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(6.0F))
            firstLine.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(2.0F))
            firstLine.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-6.0F))
            // The same close node object is appended to all four shape lists.
            val close = androidx.compose.ui.graphics.vector.i_2.b
            firstLine.add(close)
            androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, firstLine, 0, firstLineFill)

            val firstAmountFill = androidx.compose.ui.graphics.s0(black)
            // MoveTo(16, 7) with 2 right, 2 down and 2 left gives a 2-by-2 square at x 16 to 18
            // and y 7 to 9, one unit to the right of the first bar's end at x 15.
            val firstAmount = ArrayList<Any>(32)
            firstAmount.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.0F, 7.0F))
            firstAmount.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(2.0F))
            firstAmount.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(2.0F))
            firstAmount.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-2.0F))
            firstAmount.add(close)
            androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, firstAmount, 0, firstAmountFill)

            val secondLineFill = androidx.compose.ui.graphics.s0(black)
            // The third and fourth shapes repeat the first two 3 units lower, covering y 10 to 12,
            // since only the MoveTo y changes from 7 to 10.
            val secondLine = ArrayList<Any>(32)
            secondLine.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(9.0F, 10.0F))
            secondLine.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(6.0F))
            secondLine.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(2.0F))
            secondLine.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-6.0F))
            secondLine.add(close)
            androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, secondLine, 0, secondLineFill)

            val secondAmountFill = androidx.compose.ui.graphics.s0(black)
            val secondAmount = ArrayList<Any>(32)
            secondAmount.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.0F, 10.0F))
            secondAmount.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(2.0F))
            secondAmount.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(2.0F))
            secondAmount.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-2.0F))
            secondAmount.add(close)
            androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, secondAmount, 0, secondAmountFill)
            // The finished icon is stored into dc.a right after b() builds it, so the next run
            // skips the building block. iconBuilder itself is not kept.
            receiptIcon = iconBuilder.b()
            dc.a = receiptIcon
        }
        val iconTint = AppColors.iconTint
        // The icon call passes the shared receiptIcon, null as its second argument, a size from
        // AppSizes.icon and AppColors.iconTint.
        androidx.compose.material3.d5.a(
            receiptIcon,
            null,
            androidx.compose.foundation.layout.p1_2.m(modifier, AppSizes.icon),
            iconTint,
            currentComposer,
            48,
            0,
        )
        // itemSpacing is used in the modifier for the b_2.d call here and again in both field
        // modifiers below, so this one value affects all three.
        val itemSpacing = AppDimens.itemSpacing
        androidx.compose.foundation.layout.b_2.d(
            currentComposer,
            androidx.compose.foundation.layout.p1_2.p(modifier, itemSpacing),
        )
        val titleStyle = AppTypography.title
        val titleWeight = androidx.compose.ui.text.font.v.U
        // The title is the fixed text "Proof of Payment" in AppColors.titleText, with
        // AppTypography.title and the weight from font.v.U. The remaining arguments keep zero,
        // false or null values.
        fg.b(
            "Proof of Payment", null, AppColors.titleText, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, currentComposer, 196614, 0, 65498,
        )
        // This call comes right after the title and pairs with the row's startGroupContent, so the
        // two xd.a calls below sit in the column rather than the row. The identical call at the
        // end pairs with the column's.
        ComposeHelper.composeHelper(currentComposer, false, true, false, false)

        // Reference input: it receives p2pReference and onP2pReferenceChange unchanged, together
        // with the reference label, placeholder and leading icon lambdas from
        // PosComposableLambdas.
        xd.a(
            p2pReference, onP2pReferenceChange,
            androidx.compose.runtime.n_2.e(modifier, itemSpacing, currentComposer, modifier, 1.0F),
            false, false, false, false, null,
            PosComposableLambdas.referenceLabel,
            PosComposableLambdas.referencePlaceholder,
            PosComposableLambdas.referenceLeadingIcon,
            null, null, true, 0, 0, null, null, null, null, currentComposer, 905970048, 3078, 1038584,
        )

        // This call differs from the reference call only in its value and callback, the notes
        // lambdas, the pair false, 2 where the reference call passes true, 0, and the last two
        // integers.
        xd.a(
            p2pProofNotes, onP2pProofNotesChange,
            androidx.compose.runtime.n_2.e(modifier, itemSpacing, currentComposer, modifier, 1.0F),
            false, false, false, false, null,
            PosComposableLambdas.notesLabel,
            PosComposableLambdas.notesPlaceholder,
            PosComposableLambdas.notesLeadingIcon,
            null, null, false, 2, 0, null, null, null, null, currentComposer, 905970048, 27654, 1022200,
        )

        ComposeHelper.composeHelper(currentComposer, false, true, false, false)
    }
}
