package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.caldatec.feature.dashboard.DateRange
import com.caldatec.feature.dashboard.components.RangeLabelText
import com.caldatec.feature.dashboard.components.RangeSelectAction
import com.caldatec.feature.dashboard.components.StatCard

/** The dashboard's sales figures and their period: custom dates, stat cards and period chips (R8 merged). */
object df {
    /** The custom period's start and end dates (yyyy-MM-dd), each typed in its own field. */
    @JvmStatic
    fun a(
        dateFrom: String?,
        dateTo: String?,
        onDateFromChange: (String) -> Unit,
        onDateToChange: (String) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runWith(composer) {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = dateFrom.orEmpty(), onValueChange = onDateFromChange, modifier = Modifier.weight(1f),
                label = { Text("From") }, placeholder = { Text("yyyy-mm-dd") }, singleLine = true,
            )
            OutlinedTextField(
                value = dateTo.orEmpty(), onValueChange = onDateToChange, modifier = Modifier.weight(1f),
                label = { Text("To") }, placeholder = { Text("yyyy-mm-dd") }, singleLine = true,
            )
        }
    }

    /** A stat card (R8 put the flags and composer first): icon, title, value and, for sales, the last update. */
    @JvmStatic
    fun b(
        changed: Int,
        default: Int,
        iconColor: Any?,
        composer: Composer,
        modifier: Modifier,
        icon: ImageVector,
        title: String,
        value: String,
        lastUpdated: String?,
        onClick: (() -> Unit)?,
        gradient: Boolean,
    ) = runWith(composer) {
        StatCard(modifier, title, value, icon, colorOf(iconColor), gradient, lastUpdated.orEmpty(), onClick ?: {})
    }

    /** The period chips: today, this week, this month, custom. */
    @JvmStatic
    fun c(currentRange: DateRange, onRangeSelected: (DateRange) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        runWith(composer) {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (range in DateRange.entries) {
                    FilterChip(
                        selected = range == currentRange,
                        onClick = RangeSelectAction(onRangeSelected, range),
                        label = RangeLabelText(range),
                    )
                }
            }
        }
}
