/*
 * Renders a header row that toggles a caller-owned expand flag and sums up two receipt settings in
 * one line, plus, when expanded, a hint and one checkbox row per setting. The two settings arrive
 * as plain Booleans and are changed only by handing checkbox events to the caller's callbacks. The
 * checkboxes and summary therefore show a new value only after the caller recomposes this function
 * with updated arguments. Nothing here stores the settings themselves.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@Composable
/**
 * Renders the collapsible receipt options section.
 */
internal fun receiptOptionsContent(
    receiptAutomationExpandedState: MutableState<Boolean>,
    autoPrintReceipt: Boolean,
    autoShowReceiptPopup: Boolean,
    onAutoPrintReceiptChange: (Boolean) -> Unit,
    onAutoShowReceiptPopupChange: (Boolean) -> Unit,
) {
    // Delegation to the passed state makes the toggle below write straight into the caller's
    // MutableState, so the expanded or collapsed choice is kept by the caller across
    // recompositions.
    var receiptAutomationExpanded by receiptAutomationExpandedState
    Column {
        // clickable comes before padding in the chain, so the padded margin around the text and
        // arrow also toggles the section.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { receiptAutomationExpanded = !receiptAutomationExpanded }
                .padding(horizontal = AppDimens.smallPadding, vertical = AppDimens.smallPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Receipt options",
                    style = Typography.bodyMedium,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.U,
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Branch order matters: the combined case must be tested first, otherwise
                // autoPrintReceipt alone would match and both true would read "Auto-print enabled"
                // instead of "Auto-print and popup enabled".
                Text(
                    text = when {
                        autoPrintReceipt && autoShowReceiptPopup -> "Auto-print and popup enabled"
                        autoPrintReceipt -> "Auto-print enabled"
                        autoShowReceiptPopup -> "Popup enabled"
                        else -> "Both options are off by default"
                    },
                    style = Typography.labelSmall,
                    color = if (autoPrintReceipt || autoShowReceiptPopup) {
                        // The success colour is used whenever at least one setting is on, which is
                        // exactly the three summaries above other than the default text.
                        AppColors.success
                    } else {
                        AppColors.textSecondary
                    },
                )
            }
            // The arrow is drawn only as a visual cue inside a 30dp circle; it has no click
            // handler of its own, and taps on it reach the row's clickable.
            Surface(
                modifier = Modifier.size(30.dp),
                shape = CircleShape,
                color = AppColors.surfaceMuted,
            ) {
                // Both the icon and its content description follow the expand flag, so an
                // accessibility reader announces the action a tap will perform.
                Icon(
                    imageVector = if (receiptAutomationExpanded) {
                        Icons.Default.KeyboardArrowUp
                    } else {
                        Icons.Default.KeyboardArrowDown
                    },
                    contentDescription = if (receiptAutomationExpanded) {
                        "Collapse receipt options"
                    } else {
                        "Expand receipt options"
                    },
                )
            }
        }

        // The body is composed only while expanded; collapsing removes it from composition, but no
        // setting is lost because both values live with the caller.
        if (receiptAutomationExpanded) {
            HorizontalDivider(thickness = AppBorders.thinWidth, color = AppColors.border)
            Column(
                modifier = Modifier.padding(AppDimens.smallPadding),
            ) {
                Text(
                    text = "Leave both off unless you want this sale to print or open the receipt popup automatically.",
                    style = Typography.bodySmall,
                    color = AppColors.textSecondary,
                )
                Spacer(modifier = Modifier.height(AppDimens.xSmallPadding))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onCheckedChange is the caller's callback passed straight through, and
                    // checked comes from autoPrintReceipt, so a tap is shown as ticked only once
                    // the caller sends back true.
                    Checkbox(
                        checked = autoPrintReceipt,
                        onCheckedChange = onAutoPrintReceiptChange,
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppColors.success,
                        ),
                    )
                    Column {
                        Text(
                            text = "Print receipt",
                            style = Typography.bodySmall,
                            fontWeight = FontWeight.U,
                        )
                        Text(
                            text = "Push this receipt to the printer queue after checkout.",
                            style = Typography.labelSmall,
                            color = AppColors.textSecondary,
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Works the same way as the print checkbox: the tick reflects
                    // autoShowReceiptPopup as supplied, and a tap only reports the requested value
                    // to onAutoShowReceiptPopupChange.
                    Checkbox(
                        checked = autoShowReceiptPopup,
                        onCheckedChange = onAutoShowReceiptPopupChange,
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppColors.success,
                        ),
                    )
                    Column {
                        Text(
                            text = "Show share popup",
                            style = Typography.bodySmall,
                            fontWeight = FontWeight.U,
                        )
                        Text(
                            text = "Open the receipt actions popup after checkout.",
                            style = Typography.labelSmall,
                            color = AppColors.textSecondary,
                        )
                    }
                }
            }
        }
    }
}
