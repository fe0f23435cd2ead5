package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FactCheck
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PointOfSale
import androidx.compose.material.icons.filled.Wallet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.DateRange
import com.caldatec.feature.dashboard.DashboardSearchUiState
import com.google.android.gms.internal.mlkit_vision_barcode.jf
import com.google.android.gms.internal.mlkit_vision_barcode.nf

// The dashboard components' pieces under the names their callers use.

/** A search shortcut, as the search's quick actions name it. */
typealias QuickAction = SearchQuickAction

/** A sale found by the search: its id. */
typealias Sale = String

/** A period chip's label. */
internal fun DateRange.label(): String = when (this) {
    DateRange.TODAY -> "Today"
    DateRange.WEEK -> "This Week"
    DateRange.MONTH -> "This Month"
    DateRange.CUSTOM -> "Custom"
}

/** The quick actions the business may use, as a row of tiles (bf.a). */
@Composable
internal fun QuickActionsContent(
    showPos: Boolean,
    showCustomer: Boolean,
    showExpense: Boolean,
    showProduct: Boolean,
    showSnapCheck: Boolean,
    onPosClick: () -> Unit,
    onCustomerClick: () -> Unit,
    onExpenseClick: () -> Unit,
    onProductClick: () -> Unit,
    onSnapCheckClick: () -> Unit,
    modifier: Modifier,
) {
    val actions = buildList {
        if (showPos) add(QuickActionItem(Icons.Filled.PointOfSale, "New Sale", AppColors.primary, onPosClick))
        if (showCustomer) add(QuickActionItem(Icons.Filled.PersonAdd, "Add Customer", AppColors.secondary, onCustomerClick))
        if (showExpense) add(QuickActionItem(Icons.Filled.Wallet, "Add Expense", AppColors.warning, onExpenseClick))
        if (showProduct) add(QuickActionItem(Icons.Filled.Inventory, "Add Product", AppColors.tertiary, onProductClick))
        if (showSnapCheck) add(QuickActionItem(Icons.Filled.FactCheck, "Snapcheck", AppColors.accent, onSnapCheckClick))
    }
    if (actions.isNotEmpty()) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = ActionRowContent(actions),
        )
    }
}

/** One recent sale: number and customer, then the amount with its payment method and status. */
@Composable
internal fun SaleRow(saleId: String, customerName: String, total: String, paymentMethod: String, status: String, currencySymbol: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Column(Modifier.weight(1f)) {
            Text(saleId, style = Typography.bodyMedium)
            Text(customerName, color = AppColors.textSecondary, style = Typography.bodySmall)
        }
        Column(horizontalAlignment = androidx.compose.ui.Alignment.End) {
            Text("$currencySymbol $total", style = Typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(paymentMethod, color = AppColors.textSecondary, style = Typography.bodySmall)
                nf.a(status)
            }
        }
    }
}

/** One recent sale, as its restart lambda names it. */
@Composable
internal fun SaleItem(saleNumber: String, customer: String, amount: String, paymentMethod: String, status: String, currencySymbol: String) =
    SaleRow(saleNumber, customer, amount, paymentMethod, status, currencySymbol)

/** The search's quick actions (jf.d). */
@Composable
internal fun SearchRecentQuickActions(quickActions: List<SearchQuickAction>, onDismiss: () -> Unit) = jf.d(quickActions, onDismiss)

/** The search's results (jf.f). */
@Composable
internal fun SearchResultsList(uiState: DashboardSearchUiState, onRetry: () -> Unit, handler: (Any?) -> Unit) = jf.f(uiState, onRetry, handler)

/** The key of a result section (its type). */
internal fun ModelUpdateAction(sections: List<Any>): (Int) -> Any = { index -> MultiCaseLambda.ItemIdSelector(sections[index])!! }

/** Every result section shares one content type. */
internal fun ModelLabelContent(sections: List<Any>): (Int) -> Any? = { index -> MultiCaseLambda.NullReturnOne(sections[index]) }

/** The search query field; the placeholder shows while it is empty. */
@Composable
internal fun SearchField(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier) {
    androidx.compose.foundation.text.BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.padding(vertical = 12.dp),
        singleLine = true,
        textStyle = Typography.bodyMedium,
        decorationBox = { field ->
            if (value.isEmpty()) Text(placeholder, color = AppColors.textSecondary, style = Typography.bodyMedium)
            field()
        },
    )
}
