/*
 * Stores one set of filter-panel arguments and a changed-flags integer, so the composition can
 * later run the same content again with a Composer and an Int.
 */
package com.caldatec.feature.sales.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.ag

/** Re-runs the sales filter panel with the captured arguments. */
internal class SalesFilterContentWrapper(
    private val selectedStatus: String?,
    private val onStatusChange: (String?) -> Unit,
    private val dateFrom: String?,
    private val onDateFromChange: (String?) -> Unit,
    private val dateTo: String?,
    private val onDateToChange: (String?) -> Unit,
    private val onApply: () -> Unit,
    private val onClear: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Forwards the stored values in this exact order, with onApply before onClear, which is
        // the reverse of the SalesFilterContent constructor. It passes the stored changed value
        // with its lowest bit set rather than the changed argument given to invoke.
        ag.a(
            selectedStatus,
            onStatusChange,
            dateFrom,
            onDateFromChange,
            dateTo,
            onDateToChange,
            onApply,
            onClear,
            composer,
            updateChangedFlags(this.changed or 1),
        )
    }
}
