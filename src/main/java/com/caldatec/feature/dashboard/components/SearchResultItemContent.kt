/*
 * Stores one search result row's arguments so the row call can be repeated with a fresh Composer.
 * invoke forwards result, onClick and the stored change word, with bit 0 set and passed through
 * updateChangedFlags, to jf.b.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.jf
import com.caldatec.feature.dashboard.DashboardSearchResult

private class SearchResultItemContent(
    private val result: DashboardSearchResult,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // The incoming p1 is not used.
        jf.b(result, onClick, p0, updateChangedFlags(changed or 1))
    }
}
