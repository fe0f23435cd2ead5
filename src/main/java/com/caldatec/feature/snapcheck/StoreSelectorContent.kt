/*
 * Renders the store picker: a full-width column holding a header row with an icon and a "Select
 * Store" title, a spacing element, and then one of three bodies chosen from the constructor
 * values. While isLoading is true a progress indicator is shown. Otherwise an empty stores list
 * yields a "No stores available." message, and a non-empty list yields one chip per store. A chip
 * counts as selected when its store id equals selectedStoreId, and clicking it hands that store to
 * onStoreSelected through StoreChipClickAction. The column, header row, loading box and chip row
 * each repeat the same node-building sequence, and the closing calls must balance them.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.material3.l4_2
import com.google.android.gms.internal.mlkit_vision_barcode.yc
import com.caldatec.core.network.api.StoreResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutline

/**
 * isLoading takes precedence over stores, so a non-empty list stays hidden while loading. An id
 * that matches no store leaves every chip unselected.
 */
internal class StoreSelectorContent(
    private val isLoading: Boolean,
    private val stores: List<StoreResponse>,
    private val selectedStoreId: Int,
    private val onStoreSelected: (StoreResponse) -> Unit,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        if ((flags and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // Every child modifier below is derived from this same base through its own call, so
            // editing one child's modifier does not change the others.
            val modifier = androidx.compose.ui.o_2.c
            val fillParentW = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            // Used both as card padding and as the progress indicator's stroke width
            val spacing = 2f
            // Only the outer column uses this card modifier, which wraps the full-width modifier
            // with spacing.
            val card = androidx.compose.foundation.layout.b_2.o(fillParentW, spacing)
            composer as androidx.compose.runtime.Composer

            // Outer column
            composer.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer,
            )
            composer.V(-1323940314)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(card)
            composer.Y()
            // composer.O chooses between creating the node through nodeFactory and calling k0().
            // The same pattern repeats for the header row, the loading box and the chip row, and
            // each of those nodes then gets its measure policy and locals.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            // These setters are captured once here and reused by the nested row, box and chip row,
            // so every node is configured through the same values.
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.l_2.f
            // The stored hash is rewritten when composer.O is true or when L() no longer equals
            // columnHash. The same test guards each nested node below.
            if (composer.O || composer.L() != columnHash) {
                ComposeOutline.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            ComposeOutline.invokeNodeContent(composer, columnContent, composer, 0, 2058660585)

            // Header row with icon and title
            val centerVertically = androidx.compose.ui.b_2.Y
            composer.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                centerVertically,
                composer,
            )
            composer.V(-1323940314)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                ComposeOutline.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            // Unlike the column, box and chip row, the header row's content is invoked directly
            // through i() and is followed by a separate V(2058660585). The others pass that same
            // value to invokeNodeContent instead.
            rowContent.i(androidx.compose.runtime.s2_2(composer), composer, 0)
            composer.V(2058660585)
            val painter = yc.a()
            val iconSize = androidx.compose.foundation.layout.p1_2.m(modifier, 16f)
            val primaryBlue = AppColors.primaryBlue
            // The icon, the title and the loading indicator all share the single primaryBlue value
            // read above, so they always match.
            d5.a(painter, null, iconSize, primaryBlue, composer, 432, 0)
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.p(modifier, 6f),
            )
            val subtitleMedium = Typography.subtitleMedium
            fg.b(
                "Select Store", null, primaryBlue, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, subtitleMedium, composer, 196614, 0, 65498,
            )
            // Closes the header row after its title. The spacing element and the body that follow
            // belong to the column, not to the header row.
            ComposeOutline.endNodeGroups(composer, false, true, false, false)
            val spacingMedium = AppDimens.spacingMedium
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.g(modifier, spacingMedium),
            )
            // The branches are checked in order: isLoading first, then an empty list, then the
            // chips. For example, isLoading true with three stores still shows only the indicator.
            if (isLoading) {
                composer.V(-477675324)
                val boxModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
                val contentAlignment = androidx.compose.ui.b_2.S
                composer.V(733328855)
                val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(contentAlignment, false, composer)
                composer.V(-1323940314)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, boxMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, boxLocals, setLocals)
                if (composer.O || composer.L() != boxHash) {
                    ComposeOutline.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                ComposeOutline.invokeNodeContent(composer, boxContent, composer, 0, 2058660585)
                // spacing (2f) is passed first, the value the comment above names as the stroke
                // width. The indicator is sized from the base modifier with 20f.
                k9_2.a(
                    spacing, 0, 390, 24, primaryBlue, 0L, composer,
                    androidx.compose.foundation.layout.p1_2.m(modifier, 20f),
                )
                ComposeOutline.endNodeGroups(composer, false, true, false, false)
                composer.r(false)
            } else if (stores.isEmpty()) {
                // Reached only when loading is false and stores is empty. It draws a single text
                // node with no node-building sequence of its own, so it needs only one closing
                // r(false).
                composer.V(-477313678)
                val bodyMedium = Typography.bodyMedium
                fg.b(
                    "No stores available.", null, AppColors.textTertiary, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 65530,
                )
                composer.r(false)
            } else {
                composer.V(-477081178)
                val chipRowModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
                // The chip row's first argument is derived from spacingMedium, the same value used
                // for the gap under the header, so changing that dimension moves both.
                val chipRowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.runtime.n_2.d(spacingMedium, composer, 693286680),
                    androidx.compose.ui.b_2.X,
                    composer,
                )
                composer.V(-1323940314)
                val chipRowHash = composer.P
                val chipRowLocals = composer.n()
                val chipRowContent = androidx.compose.ui.layout.t_2.k(chipRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, chipRowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, chipRowLocals, setLocals)
                if (composer.O || composer.L() != chipRowHash) {
                    ComposeOutline.updateCompositeKeyHash(chipRowHash, composer, chipRowHash, setHash)
                }
                ComposeOutline.invokeNodeContent(composer, chipRowContent, composer, 0, 2058660585)
                composer.V(-273342551)
                // Chips follow list order. If two stores share an id, each still gets a chip, and
                // all of them show as selected when that id matches.
                for (store in stores) {
                    val selected = selectedStoreId == store.id
                    // Each chip gets its own StoreChipClickAction bound to its store, so a click
                    // reports that exact StoreResponse rather than a position in the list.
                    val onClick = StoreChipClickAction(onStoreSelected, store)
                    // StoreChipLabel receives selectedStoreId itself, not the computed selected
                    // flag, so it compares ids on its own.
                    val label = androidx.compose.runtime.internal.i_2.b(
                        composer,
                        -694027496,
                        StoreChipLabel(store, selectedStoreId),
                    )
                    val chipHeight = l4_2.a
                    val chipColor = AppColors.primaryBlue
                    // The chip colours are derived from chipColor with 0.12f together with
                    // chipColor itself. Because chipColor is AppColors.primaryBlue, the chips stay
                    // in step with the header's colour.
                    androidx.compose.material3.i3_2.c(
                        selected, onClick, label, null, false, null, null, null,
                        l4_2.a(androidx.compose.ui.graphics.t_2.b(0.12f, chipColor), chipColor, composer),
                        null, null, null, composer, 384, 0, 3832,
                    )
                }
                ComposeOutline.endNodeGroups(composer, false, false, true, false)
                // The chip branch ends with two r(false) calls after the loop, where the other
                // branches end with one. It also opens one more V() than they do, V(-273342551),
                // before the loop.
                composer.r(false)
                composer.r(false)
            }
            // Closes the outer column after whichever body ran. It sits outside the if/else so
            // that all three paths end the same way.
            ComposeOutline.endNodeGroups(composer, false, true, false, false)
        }
    }
}
