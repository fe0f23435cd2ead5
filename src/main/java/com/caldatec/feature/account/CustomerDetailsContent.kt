/*
 * Renders a customer's details as a column of labelled rows, one per field that has a value. Phone
 * is always shown and falls back to "Not provided" when null. Each later field is shown only when
 * present, and its divider is drawn just before its row, so a divider only ever sits between two
 * rows.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import com.google.android.gms.internal.mlkit_vision_barcode.DetailRow
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import functions.TwoArgAction

class CustomerDetailsContent(
    private val customer: CustomerResponse,
) : TwoArgAction {
    /**
     * The first argument is cast to Composer; b is not read.
     */
    override fun invoke(
        a: Any?,
        b: Any?,
    ) = composed(a as androidx.compose.runtime.Composer) {
        Column {
            DetailRow("Phone", customer.phone ?: "Not provided")
            // Null, empty or whitespace-only emails are skipped, and the same check applies to
            // group, total spent, credit limit, current balance and acquisition below.
            customer.email?.takeIf { it.isNotBlank() }?.let { email ->
                HorizontalDivider(color = AppColors.Divider)
                DetailRow("Email", email)
            }
            customer.group?.takeIf { it.isNotBlank() }?.let { group ->
                HorizontalDivider(color = AppColors.Divider)
                DetailRow("Group", group)
            }
            // Visits is a plain integer, so zero or negative counts hide the row; 3 visits is
            // shown as "3".
            customer.visits.takeIf { it > 0 }?.let { visits ->
                HorizontalDivider(color = AppColors.Divider)
                DetailRow("Visits", visits.toString())
            }
            customer.totalSpent?.takeIf { it.isNotBlank() }?.let { spent ->
                HorizontalDivider(color = AppColors.Divider)
                DetailRow("Total Spent", spent)
            }
            customer.creditLimit?.takeIf { it.isNotBlank() }?.let { limit ->
                HorizontalDivider(color = AppColors.Divider)
                DetailRow("Credit Limit", limit)
            }
            customer.currentBalance?.takeIf { it.isNotBlank() }?.let { balance ->
                HorizontalDivider(color = AppColors.Divider)
                DetailRow("Current Balance", balance)
            }
            customer.acquisition?.takeIf { it.isNotBlank() }?.let { acquisition ->
                HorizontalDivider(color = AppColors.Divider)
                DetailRow("Acquisition", acquisition)
            }
        }
    }
}
