/*
 * Function object that holds a current date range, a selection callback, a modifier and two int
 * values, and on invoke passes all of them with the composer to df.c.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.df
import com.caldatec.feature.dashboard.DateRange
import kotlin.jvm.internal.Lambda

class DateRangeSelectorWrapper(
    private val currentRange: DateRange,
    private val onRangeSelected: (DateRange) -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // The incoming changedFlags is not used; the stored changed value goes to s_2.R with its
        // lowest bit set, so 4 becomes 5 and 5 stays 5.
        df.c(currentRange, onRangeSelected, modifier, composer, androidx.compose.runtime.s_2.R(changed or 1), default)
    }
}
