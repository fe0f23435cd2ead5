/*
 * Builds a two-line "last scanned" label inside one vertical layout: a fixed heading followed by
 * the lastBarcode of the current ScannerUiState. The state holder is read on each invocation,
 * after the heading is passed on, so the label reflects whatever value it holds at that moment.
 * When the change bits and composer.D() allow skipping, the state is not read at all.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.material3.fg
import androidx.compose.runtime.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import androidx.compose.ui.o_2
import composeHelpers.ComposeHelper
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import base.UnitValue
import functions.TwoArgAction
import com.google.android.gms.internal.mlkit_vision_barcode.fe

/**
 * The holder itself is kept rather than its value, so each invocation reads the latest state.
 */
class LastScannedLabel(
    private val uiStateDelegate: o3_2<Any?>,
) : kotlin.jvm.internal.m_2(2), TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Masking with 11 drives the skip: bits 2 give 2 and may skip if composer.D() is true,
        // while 3 gives 3 and always builds the content.
        if (((p2 as Number).toInt() and 11) == 2 && composer.D()) {
            composer.P()
        } else {
            val horizontalAlignment = androidx.compose.ui.b_2.a0
            val modifier = androidx.compose.foundation.layout.b_2.o(o_2.c, 16f)
            val uiState = uiStateDelegate
            composer.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composer)
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            if (composer.O) {
                composer.m(androidx.compose.ui.node.l_2.b)
            } else composer.k0()
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            if (composer.O || composer.L() != compositeKeyHash) ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, androidx.compose.ui.node.l_2.f)
            // Unlike the picker card, this passes an s2_2 wrapping the composer to
            // materializeContentWithUpdater, with the arguments in a different order.
            ComposeHelper.materializeContentWithUpdater(0, content, s2_2(composer), composer, 2058660585)
            fg.b(
                "Last scanned:",
                null,
                AppColors.textSecondary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                Typography.label,
                composer,
                6,
                0,
                65530,
            )
            // The cast throws ClassCastException if the holder does not contain a ScannerUiState,
            // and a null lastBarcode is replaced by an empty string, so the second text call
            // always gets a string.
            val lastBarcode = (uiState.value as ScannerUiState).lastBarcode
            fg.b(
                lastBarcode ?: "",
                null,
                AppColors.textPrimary,
                fe.d(16),
                null,
                androidx.compose.ui.text.font.v.V,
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
                null,
                composer,
                199680,
                3120,
                120786,
            )
            // A single endNodeGroups call balances the single layout opened above.
            ComposeHelper.endNodeGroups(composer, false, true, false, false)
        }
        return UnitValue.INSTANCE
    }
}
