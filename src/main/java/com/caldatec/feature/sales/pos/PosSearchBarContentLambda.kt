/*
 * Holds a search bar's query, six callbacks and two int masks, and on each call forwards all of
 * them with the composer to cg.k.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class PosSearchBarContentLambda(
    private val searchQuery: String,
    private val onSearchChange: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onScanClick: () -> Unit,
    private val onFocusChange: (Boolean) -> Unit,
    private val onSearchEnter: () -> Unit,
    private val onAssistantClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // The stored changed mask gets its lowest bit set before it passes through s_2.R, so
        // changed = 4 is sent as 5. defaultFlags goes through as is.
        cg.k(
            searchQuery,
            onSearchChange,
            onBack,
            onScanClick,
            onFocusChange,
            onSearchEnter,
            onAssistantClick,
            p1,
            androidx.compose.runtime.s_2.R(this.changed or 1),
            this.defaultFlags
        )
    }
}
