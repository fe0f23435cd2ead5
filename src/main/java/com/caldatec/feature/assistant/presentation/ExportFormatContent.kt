/*
 * Content lambda that, unless its skip test passes, builds an outer layout spaced by
 * AppDimens.spacingSmall with one full-width child per ExportFormat value, in declaration order,
 * each labeled with the format's name. Each child carries a SetExportFormatAction for its format
 * and the shared exportFormatDelegate; the action is stored with h0 and read back with L(). The
 * outer layout and each per-format layout follow the same order: policy, key hash, node branch on
 * O, setters, content start, then the closing calls.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppDimens
import kotlin.jvm.internal.Lambda
import assistant.ExportFormat
import outline.ComposeOutline

/**
 * This delegate is passed unchanged to every SetExportFormatAction, so all children write to the
 * same delegate.
 */
class ExportFormatContent(
    private val exportFormatDelegate: androidx.compose.runtime.g1_2<Any?>,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // Example: changed values 2 and 6 both mask with 0xb to 2, so only P() runs when D() is
        // true; changed 3 masks to 3 and always builds the layout.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val verticalArrangement = androidx.compose.foundation.layout.i_2(AppDimens.spacingSmall)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, androidx.compose.ui.b_2.a0, composerImpl)
            composerImpl.V(-1323940314)
            val columnGroupCurrentCompositeKeyHash = composerImpl.P
            val columnGroupCurrentComposite = composerImpl.n()
            val columnLayoutApplier = androidx.compose.ui.node.l_2.b
            val baseModifier = androidx.compose.ui.o_2.c
            val columnContent = androidx.compose.ui.layout.t_2.k(baseModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(columnLayoutApplier)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, columnGroupCurrentComposite, androidx.compose.ui.node.l_2.d)
            val setColumnCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The hash setter runs only when O is true or L() differs from the hash read before
            // Y(); each per-format child repeats this check.
            if (composerImpl.O || composerImpl.L() != columnGroupCurrentCompositeKeyHash) {
                ComposeOutline.setCompositeKeyHash(columnGroupCurrentCompositeKeyHash, composerImpl, columnGroupCurrentCompositeKeyHash, setColumnCompositeKeyHash)
            }
            ComposeOutline.startContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
            composerImpl.V(-1578110919)
            // One clickable row per export format
            for (format in ExportFormat.values()) {
                val rowFillModifier = androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f)
                composerImpl.V(1389906481)
                // A new action is built and stored with h0 only when f(format) is true or L()
                // returns l_2.a; otherwise the stored object is reused as this format's callback.
                val clickCurrentKey = composerImpl.f(format)
                var clickCallback = composerImpl.L()
                if (clickCurrentKey || clickCallback === androidx.compose.runtime.l_2.a) {
                    clickCallback = SetExportFormatAction(format, exportFormatDelegate)
                    composerImpl.h0(clickCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val clickCovarianceCast = clickCallback as () -> Unit
                composerImpl.r(false)
                // Each child's modifier chain runs baseModifier, then p1_2.e with 1.0f, then r_2.j
                // with the callback, then t_2.k.
                val clickModifier = androidx.compose.foundation.r_2.j(rowFillModifier, false, null, clickCovarianceCast, 7)
                val rowVerticalAlignment = androidx.compose.ui.b_2.Y
                composerImpl.V(693286680)
                val rowPolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a, rowVerticalAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val rowKey = composerImpl.P
                val rowMemoryState = composerImpl.n()
                val rowEmit = androidx.compose.ui.node.l_2.b
                val rowModifierMaterialized = androidx.compose.ui.layout.t_2.k(clickModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(rowEmit)
                } else {
                    composerImpl.k0()
                }
                val setRowPolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setRowPolicy)
                val setRowDensity = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(composerImpl, rowMemoryState, setRowDensity)
                val setRowLayoutDirection = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != rowKey) {
                    ComposeOutline.setCompositeKeyHash(rowKey, composerImpl, rowKey, setRowLayoutDirection)
                }
                ComposeOutline.startContent(composerImpl, rowModifierMaterialized, composerImpl, 0, 2058660585)
                // The label is the enum constant's declared name, so renaming a constant changes
                // the shown text.
                val rowWeightText = format.name
                // The check and the clamp both act on the literal 1.0f: the check passes, and the
                // weight stays 1.0f with fill set to true.
                require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                fg.b(rowWeightText, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068)
                // Each iteration ends with r(false), r(true), r(false), r(false) in this order
                // before the next format starts.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(false)
            }
            // If there are no ExportFormat values, the loop adds nothing, and only endGroups and
            // the final r(false) follow the outer setup.
            ComposeOutline.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
        return Unit
    }
}
