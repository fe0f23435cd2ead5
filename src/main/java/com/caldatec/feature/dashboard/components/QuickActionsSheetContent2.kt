/*
 * On invoke, ignores the passed int and calls jf.d with the stored actions, the dismiss callback,
 * the composer and a value derived from the stored changed.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.jf

// Restarts the quick actions sheet when its scope is recomposed
class QuickActionsSheetContent2(
    private val quickActions: List<SearchQuickAction>,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // Setting the lowest bit with changed or 1 turns 4 into 5, while 5 stays 5.
        jf.d(quickActions, onDismiss, composer, androidx.compose.runtime.s_2.R(changed or 1))
        return Unit
    }
}
