/*
 * Renders recent sales as a plain column of rows. Each RecentSale's fields are mapped onto
 * SaleRow, and one currency symbol is shared by all rows.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.feature.dashboard.RecentSale

@Composable
internal fun SaleRowsContent(sales: List<RecentSale>, currencySymbol: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // This is a Column rather than a lazy list, so every row is composed at once no matter how
        // many sales there are.
        sales.forEachIndexed { index, sale ->
            SaleRow(
                saleId = sale.saleNumber,
                customerName = sale.customer,
                total = sale.amount,
                paymentMethod = sale.paymentMethod,
                status = sale.status,
                currencySymbol = currencySymbol,
            )
            // Dividers go only between rows: with three sales, indexes 0 and 1 get one, and index
            // 2, the lastIndex, does not; an empty list draws nothing.
            if (index < sales.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding),
                    color = AppColors.outline,
                    thickness = AppBorders.dividerThickness
                )
            }
        }
    }
}
