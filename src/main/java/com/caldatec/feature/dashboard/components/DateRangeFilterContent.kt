/*
 * Calls df.a with the stored date strings, change callbacks, modifier and defaultBits, and ignores
 * the changed argument it receives. The stored changedBits are ORed with 1 and passed through
 * s_2.R, so with changedBits = 0 the value handed over is s_2.R(1).
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.df

class DateRangeFilterContent(
    private val dateFrom: String,
    private val dateTo: String,
    private val onDateFromChange: (String) -> Unit,
    private val onDateToChange: (String) -> Unit,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        df.a(
            dateFrom,
            dateTo,
            onDateFromChange,
            onDateToChange,
            modifier,
            composer,
            s_2.R(changedBits or 1),
            defaultBits
        )
    }
}
