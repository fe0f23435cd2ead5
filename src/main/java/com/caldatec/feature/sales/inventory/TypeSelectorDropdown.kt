/*
 * Emits a row that holds the selected display text in AppColors.textPrimary and a bb_2.a() icon in
 * AppColors.textSecondary. It then passes the expanded flag, a dismiss action and a
 * TypeOptionsMenuContent to y_2.c. expandedDelegate is the shared state: its value supplies the
 * expanded argument, and the same holder goes to the dismiss action and to the menu content, so
 * both act on one flag. Nothing is emitted, and only P() runs, when p2 masked with 0xb is 2 and
 * D() returns true.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

class TypeSelectorDropdown(private val selectedDisplay: String, private val expandedDelegate: androidx.compose.runtime.g1_2<Boolean>, private val typeOptions: List<n8.j_2>, private val onSelected: OnItemClickAction) : TwoArgAction {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            val rowModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0F), 12.0F, 14.0F)
            val displayText = selectedDisplay
            composer as androidx.compose.runtime.Composer
            composer.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.g, androidx.compose.ui.b_2.Y, composer)
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(androidx.compose.ui.node.l_2.b)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            if (composer.O || composer.L() != compositeKeyHash) {
                a6.a_2.s(compositeKeyHash, composer, compositeKeyHash, androidx.compose.ui.node.l_2.f)
            }
            // Unlike the other nodes in this package, this row calls a_2.t with an s2_2 wrapper of
            // the composer rather than a_2.w.
            a6.a_2.t(0, materialized, androidx.compose.runtime.s2_2(composer), composer, 2058660585)

            val textStyle = AppTypography.bodyText
            fg.b(displayText, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)

            androidx.compose.material3.d5.a(bb_2.a(), null, null, AppColors.textSecondary, composer, 48, 4)
            a6.a_2.y(composer, false, true, false, false)
            // expanded is read from the holder on each invoke, so it always reflects the latest
            // value written by the dismiss action or the menu content.
            val expanded = expandedDelegate.value as Boolean
            composer.V(-855167485)
            val delegate = expandedDelegate
            // A DismissDropdownAction over expandedDelegate is built only when L() returns l_2.a,
            // and it is then passed to h0. Any other value from L() is cast to NoArgAction and
            // used as is, and an object of another type there makes the cast throw.
            var dismissAction: Any? = composer.L()
            if (dismissAction == androidx.compose.runtime.l_2.a) {
                dismissAction = DismissDropdownAction(delegate)
                composer.h0(dismissAction)
            }
            val onDismiss = dismissAction as NoArgAction
            composer.r(false)
            // The menu content receives typeOptions, onSelected and the same expandedDelegate
            // under a fixed i_2.b key, so a choice there can act on the flag that the dismiss
            // action also sets.
            androidx.compose.material3.y_2.c(expanded, onDismiss, null, 0L, null, null, androidx.compose.runtime.internal.i_2.b(composer, -827946788, TypeOptionsMenuContent(typeOptions, onSelected, expandedDelegate)), composer, 1572912, 60)
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
