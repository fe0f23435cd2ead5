/*
 * Draws a filter panel whose state belongs entirely to the caller: a heading, six status chips in
 * two rows of three, two date entries and a right-aligned clear and apply pair. Chip selection and
 * date text are derived on each composition from the constructor values. Every user change leaves
 * only through a callback, so the panel updates only when the caller supplies new values. Chip and
 * date handlers are small wrapper objects, remembered per callback instance.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.l4_2
import androidx.compose.material3.y1
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/** Filter panel: status chips, a date range and clear/apply buttons. */
internal class SalesFilterContent(
    private val selectedStatus: String?,
    private val onStatusChange: (String?) -> Unit,
    private val dateFrom: String?,
    private val onDateFromChange: (String?) -> Unit,
    private val dateTo: String?,
    private val onDateToChange: (String?) -> Unit,
    private val onClear: () -> Unit,
    private val onApply: () -> Unit,
) {
    /**
     * Takes no parameters and reads everything from the constructor fields, so showing a new
     * status or date means composing with a new instance that carries the new values.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = androidx.compose.foundation.layout.b_2.o(Modifier.fillMaxWidth(), 2),
        ) {
            Text(
                text = "Filters",
                fontWeight = FontWeight.U,
                style = Typography.title,
            )
            // Spacing follows one rule: sectionSpacing separates the groups (heading, chips,
            // dates, buttons), and itemSpacing separates the pieces within a group, including the
            // gap between the two chip rows.
            Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
            Text(text = "Status", style = Typography.label, color = AppColors.textSecondary)
            Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
            // Selection is an exact, case-sensitive string match on selectedStatus, and the first
            // chip is selected only when it is null. A value outside the five listed strings, such
            // as a lower-case "completed", leaves every chip unselected. Each onClick is
            // remembered with onStatusChange as its key, so the same action object is reused until
            // the caller passes a different callback instance.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
            ) {
                // Any status chip
                FilterChip(
                    selected = selectedStatus == null,
                    onClick = remember(onStatusChange) { AnyStatusAction(onStatusChange) },
                    label = (SalesListComposables.allStatusLabel as @androidx.compose.runtime.Composable () -> Unit),
                    colors = l4_2.a(AppColors.primaryLight, AppColors.primary),
                )
                // COMPLETED Chip
                FilterChip(
                    selected = selectedStatus == "COMPLETED",
                    onClick = remember(onStatusChange) { CompletedStatusAction(onStatusChange) },
                    label = (SalesListComposables.completedLabel as @androidx.compose.runtime.Composable () -> Unit),
                    colors = l4_2.a(AppColors.successLight, AppColors.success),
                )
                // PENDING Chip
                FilterChip(
                    selected = selectedStatus == "PENDING",
                    onClick = remember(onStatusChange) { PendingStatusAction(onStatusChange) },
                    label = (SalesListComposables.pendingLabel as @androidx.compose.runtime.Composable () -> Unit),
                    colors = l4_2.a(AppColors.warningLight, AppColors.warning),
                )
            }
            Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
            // These two chips build their tint from the full color copied at alpha 0.12f, which is
            // 12% opacity. The first four chips use a separate ...Light color instead.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
            ) {
                // CANCELLED Chip
                FilterChip(
                    selected = selectedStatus == "CANCELLED",
                    onClick = remember(onStatusChange) { CancelledStatusAction(onStatusChange) },
                    label = (SalesListComposables.cancelledLabel as @androidx.compose.runtime.Composable () -> Unit),
                    colors = l4_2.a(AppColors.errorLight, AppColors.error),
                )
                // Refunded Chip
                FilterChip(
                    selected = selectedStatus == "REFUNDED",
                    onClick = remember(onStatusChange) { RefundedStatusAction(onStatusChange) },
                    label = (SalesListComposables.refundedLabel as @androidx.compose.runtime.Composable () -> Unit),
                    colors =
                        l4_2.a(
                            AppColors.refunded.copy(alpha = 0.12f),
                            AppColors.refunded,
                        ),
                )
                // PARTIALLY_PAID Chip
                FilterChip(
                    selected = selectedStatus == "PARTIALLY_PAID",
                    onClick = remember(onStatusChange) { PartiallyPaidStatusAction(onStatusChange) },
                    label = (SalesListComposables.partiallyPaidLabel as @androidx.compose.runtime.Composable () -> Unit),
                    colors =
                        l4_2.a(
                            AppColors.primary.copy(alpha = 0.12f),
                            AppColors.primary,
                        ),
                )
            }
            // Dates are free text. A null value is shown as an empty string, and clearing the text
            // sends null back through DateFromTextChange or DateToTextChange, so null and empty
            // stay a single state. Any non-empty text, even partial input, is forwarded unchanged
            // with no format check here.
            Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
            ) {
                // Date Range
                xd.a(
                    value = dateFrom ?: "",
                    onValueChange = remember(onDateFromChange) { DateFromTextChange(onDateFromChange) },
                    modifier = Modifier.weight(1f),
                    label = (SalesListComposables.dateFromLabel as @androidx.compose.runtime.Composable () -> Unit),
                    singleLine = true,
                )
                // Both date entries get weight(1f), so they split the row width evenly after the
                // itemSpacing gap between them.
                xd.a(
                    value = dateTo ?: "",
                    onValueChange = remember(onDateToChange) { DateToTextChange(onDateToChange) },
                    modifier = Modifier.weight(1f),
                    label = (SalesListComposables.dateToLabel as @androidx.compose.runtime.Composable () -> Unit),
                    singleLine = true,
                )
            }
            Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // onClear is passed straight through. Any reset of status or dates has to happen
                // in the caller's lambda, because this panel keeps no state of its own.
                TextButton(onClick = onClear, content = androidx.compose.material3.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(SalesListComposables.salesListFooterLambda))
                Spacer(modifier = Modifier.width(AppDimens.itemSpacing))
                // onApply is also forwarded as is, so filters take effect only when the caller's
                // lambda acts on the values the caller already holds.
                y_2.a(
                    onClick = onApply,
                    colors = y1.a(AppColors.primary),
                    content = androidx.compose.material3.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(SalesListComposables.salesListRefreshLambda),
                )
            }
        }
    }
}
