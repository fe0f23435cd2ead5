/*
 * Lays out the body of a schedule card inside a ColumnScope: a row padded by
 * AppDimens.contentPadding and aligned by b_2.Y, holding a column that takes the row's free width
 * through a weight of 1. Row and column go through the same steps. Policy, key hash and locals are
 * read, the node is set up, and those values are written onto it before applySkippableUpdate.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppDimens
import composeutil.ComposerHelpers
import assistant.ScheduleItem
import textutil.StringHelpers

class ScheduleCardContent(private val onToggle: (ScheduleItem, Boolean) -> Unit) : Function3<ColumnScope, Composer, Int, Unit> {
    private lateinit var schedule: ScheduleItem

    override fun invoke(cardScope: ColumnScope, composer: Composer, flags: Int) {
        val zero: Int = 0
        // Here the mask is 81 and the match is 16, unlike the two-argument bodies: flags 16 or 18
        // qualify and 17 does not, and only then can skipping.D() end the run through P.
        if ((flags and 81) == 16) {
            val skipping = composer as Composer
            if (skipping.D()) {
                skipping.P()
                return
            }
        }
        val rowModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.o_2.c, AppDimens.contentPadding)
        val verticalAlignment = androidx.compose.ui.b_2.Y
        val r = composer as Composer
        r.V(693286680)
        val rowPolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a,
            verticalAlignment, r)
        r.V(-1323940314)
        val rowKeyHash = r.P
        val rowLocals = r.n()
        val nodeConstructor = androidx.compose.ui.node.l_2.b
        val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
        r.Y()
        if (r.O) {
            r.m(nodeConstructor)
        } else {
            r.k0()
        }
        // These three setters and nodeConstructor are reused for the inner column, so both nodes
        // get their policy, locals and key hash written the same way.
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.s_2.P(r, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.s_2.P(r, rowLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        if (r.O || r.L() != rowKeyHash) {
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, r, rowKeyHash, setKeyHash)
        }
        ComposerHelpers.applySkippableUpdate(r, rowContent, r, zero, 2058660585)
        val _weight = 1.0f
        val fill = true
        // A weight must be above zero or an IllegalArgumentException is thrown, and anything above
        // Float.MAX_VALUE is clamped; with the fixed 1.0, neither case is hit.
        if (!(1.0f > 0.0)) {
            val str = StringHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(str.toString())
        }
        // With fill set to true, the column takes its whole share of the row's free width, not
        // just the width it needs.
        val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else _weight, fill)
        r.V(-483455358)
        val columnPolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.a0, r)
        r.V(-1323940314)
        val columnKeyHash = r.P
        val columnLocals = r.n()
        // The column is built on the weight element, not a padded modifier, so its padding comes
        // only from the row.
        val columnContent = androidx.compose.ui.layout.t_2.k(element)
        r.Y()
        if (r.O) {
            r.m(nodeConstructor)
        } else {
            r.k0()
        }
        androidx.compose.runtime.s_2.P(r, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(r, columnLocals, setLocals)
        if (r.O || r.L() != columnKeyHash) {
            ComposerHelpers.setCompositeKeyHash(columnKeyHash, r, columnKeyHash, setKeyHash)
        }
        ComposerHelpers.applySkippableUpdate(r, columnContent, r, zero, 2058660585)
        throw NullPointerException()
    }
}
