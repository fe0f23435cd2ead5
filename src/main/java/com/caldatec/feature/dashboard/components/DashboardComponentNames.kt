package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.FactCheck
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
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

// The add-customer form's fields under the names its field handlers use: the name is the amount field (the one its
// save checks, sends and clears), the phone the note field.
internal val com.caldatec.feature.dashboard.QuickActionsViewModel.searchQuery get() = amount
internal val com.caldatec.feature.dashboard.QuickActionsViewModel.searchFilter get() = note
internal fun com.caldatec.feature.dashboard.QuickActionsViewModel.setDescription(value: String) {
    description.value = value
}

/** The expense form's amount field: the typed amount. */
internal class AmountChangeHandler(private val viewModel: com.caldatec.feature.dashboard.QuickActionsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.amount.value = value
    }
}

/** The expense form's amount label (with the currency). */
internal typealias OneArgAmountLabel = AmountLabelLambda

/** The expense form's description field. */
internal typealias SearchQueryChangeHandler = SearchQueryChangeLambda

/** The expense form's field labels. */
internal object ExpenseFormLambdas {
    val DescriptionLabel get() = DashboardCommonContent.descriptionRequired
    val CategoryLabel get() = DashboardCommonContent.categoryLabel
}

/** The read-only category field's change handler (it ignores typing). */
internal object ReadOnlyValueChange {
    val INSTANCE: (String) -> Unit = {}
}

/** The category field's dropdown arrow. */
internal class CategoryDropdownIcon(private val showCategoryDropdown: androidx.compose.runtime.MutableState<Boolean>) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composed(composer) { CategoryDropdownContent(showCategoryDropdown) }
}

/** The category dropdown's items. */
internal class CategoryDropdownItems(
    private val viewModel: com.caldatec.feature.dashboard.QuickActionsViewModel,
    private val showCategoryDropdown: androidx.compose.runtime.MutableState<Boolean>,
) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        composed(composer) { scope.CategoryDropdownMenu(viewModel, showCategoryDropdown) }
}

/** One category of the dropdown: its icon and name. */
@Composable
internal fun CategoryDropdownRow(name: String, icon: androidx.compose.ui.graphics.vector.ImageVector) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.material3.Icon(icon, contentDescription = null, tint = AppColors.textSecondary)
        Text(name)
    }
}

/** An expense category's icon. */
internal val com.caldatec.core.network.api.ExpenseCategoryResponse.icon get() = Icons.Filled.Wallet

/** A payment method chip's click: makes it the expense's payment method. */
internal fun PaymentMethodClickHandler(viewModel: com.caldatec.feature.dashboard.QuickActionsViewModel, method: String) = SetMethodAction(viewModel, method)

/** A payment method chip's label. */
internal fun PaymentMethodLabel(method: String): Any = MethodLabelText(method)

/** A quick action tile of the row (bf.a). */
internal typealias ActionItemContent = LazyItemContentLambda

/** The notification bell of the top bar (it pulses while there are unread notifications). */
internal typealias NotificationBellContent = PulsingBadgeIcon

/** A lazy-list item body in post-compiler form as the item's content slot. */
@Suppress("UNCHECKED_CAST")
internal fun itemSlot(content: Any): @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
    androidx.compose.material3.uncheckedCast(content) // a checked cast to a 3+-parameter function type fails for composable lambdas

/** A lazy-list items body in post-compiler form as the items' content slot. */
@Suppress("UNCHECKED_CAST")
internal fun indexedItemSlot(content: Any): @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit =
    androidx.compose.material3.uncheckedCast(content) // a checked cast to a 3+-parameter function type fails for composable lambdas

/** The top bar's slot bodies: the menu icon, the store name label and the search button. */
internal object DashboardHeaderComposables {
    val menuButtonContent: (androidx.compose.runtime.Composer, Int) -> Unit = { c, _ ->
        composed(c) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Menu, contentDescription = "Menu") }
    }
}

/** The top bar's store switcher label: the store name and a dropdown arrow. */
internal class StoreSwitcherLabelContent(private val storeName: String) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composed(composer) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(storeName, style = Typography.labelMedium, maxLines = 1)
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.ArrowDropDown, contentDescription = null)
        }
    }
}

/** The top bar's search button (its icon, described by the placeholder). */
internal class SearchButtonContent(private val placeholder: String) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composed(composer) {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Search, contentDescription = placeholder)
    }
}

/** The store list's back arrow. */
internal object BackButtonContent {
    val content: (androidx.compose.runtime.Composer, Int) -> Unit = { c, _ ->
        composed(c) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    }
}

/** The error card's retry button label. */
internal object RetryButtonContent {
    val content: (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit = { _, c, _ -> composed(c) { Text("Retry") } }
}

/** The quick-action dialogs' cancel button label. */
internal object DialogContents {
    val dismissButtonContent get() = ComponentLambdaSet2.firstLambda
}

/** A row of the account menu: icon and title; a tap runs [onClick]. */
@Composable
internal fun AccountMenuItem(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Icon(icon, contentDescription = null, tint = AppColors.textSecondary)
        Text(title, Modifier.padding(start = 12.dp), style = Typography.bodyMedium)
    }
}
