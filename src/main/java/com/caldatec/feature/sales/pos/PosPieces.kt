package com.caldatec.feature.sales.pos

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

// Small pieces of the POS that R8 kept as lambda classes the tree does not hold, under the names their callers use.

/** Hides the out-of-stock banner. */
internal typealias HideBannerAction = HideVisibleAction

/** Selects a customer from the suggestions. */
typealias SelectCustomerAction = CustomerSelectAction

/** The cart badge's count. */
internal typealias CartBadgeCountContent = BadgeCountText

/** The contact picker button's action: picks a phone number from the contacts. */
internal fun ContactPickerAction(
    context: android.content.Context,
    launcher: ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>,
): () -> Unit = {
    try {
        launcher.launch(android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
    } catch (e: Exception) {
        android.widget.Toast.makeText(context, "Contact picker not available", android.widget.Toast.LENGTH_SHORT).show()
    }
}

/** The add-customer form's error line. */
internal fun InstructionTextComposable(text: String) = instructionTextComposable(text)

/** Creates the customer typed in the add-customer dialog, as a launch block. */
class CreateCustomerTask(
    private val viewModel: SalesViewModel,
    private val name: String,
    private val phone: String,
    private val isCreatingCustomer: MutableState<Boolean>,
    private val showAddCustomerDialog: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        AddCustomerCoroutine(viewModel, name, phone, isCreatingCustomer, showAddCustomerDialog)
}

/** Content types of the POS lists: one type for all rows. */
object ContentTypeProvider {
    @JvmStatic
    fun defaultContentType(item: Any?): Any? = null
}

/** Keys of the suggestion rows: the product and its variant. */
class SuggestionKeyProvider(private val suggestions: List<ProductItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any = suggestions[index].let { "${it.id}:${it.variantId}" }
}

/** Passes the split switch on. */
class SplitToggleChange(private val onSplitPaymentToggle: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = onSplitPaymentToggle(enabled)
}

/** Describes the split switch to screen readers. */
class SplitToggleSemantics(private val isSplitPaymentEnabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (isSplitPaymentEnabled) "Split payment on" else "Split payment off"
    }
}

/** The cart icon with the item count. */
@Composable
internal fun CartIconContent(itemCount: Int, hasItems: Boolean) {
    BadgedBox(badge = { if (hasItems) Badge { Text(itemCount.toString()) } }) {
        Icon(Icons.Default.ShoppingCart, contentDescription = "Cart", tint = if (hasItems) AppColors.primary else AppColors.secondaryText)
    }
}

/** A cart line's image stand-in. */
class CartItemImagePlaceholder(private val item: CartItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Icon(Icons.Default.Image, contentDescription = item.product.name, tint = AppColors.secondaryText)
    }
}

/** A product card's image stand-in: the first letter of the name. */
class ProductImageFallback(private val product: ProductItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            Text(product.name.take(1).uppercase(), style = Typography.titleLarge, color = AppColors.secondaryText)
        }
    }
}

/** A product card's stock line. */
class StockBadgeContent(private val product: ProductItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Text(
            if (product.inStock) "${product.stock} in stock" else "Out of stock",
            style = Typography.labelSmall,
            color = if (product.inStock) AppColors.secondaryText else AppColors.danger,
        )
    }
}

/** A variant row: its name and price. */
class VariantItemContent2(private val currencySymbol: String, private val item: ProductItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(item.variantName ?: item.name, Modifier.weight(1f))
            Text("$currencySymbol ${item.variantSellingPrice ?: item.price}")
        }
    }
}

/** The cash dialog's body: amount received, then confirm or cancel. */
class CashDialogContent(
    private val currencySymbol: String,
    private val totalAmount: String,
    private val cashInput: MutableState<String>,
    private val onCashReceivedChange: (String) -> Unit,
    private val showCashDialog: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Column(Modifier.then(Modifier), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Cash received", style = Typography.titleMedium)
            Text("Total: $currencySymbol $totalAmount", color = AppColors.secondaryText)
            OutlinedTextField(value = cashInput.value, onValueChange = { cashInput.value = it.filter { c -> c.isDigit() || c == '.' } }, singleLine = true)
            Row {
                TextButton(onClick = { showCashDialog.value = false }) { Text("Cancel") }
                TextButton(onClick = CashReceivedConfirmAction(onCashReceivedChange, cashInput, showCashDialog)) { Text("OK") }
            }
        }
    }
}

/** Passes a tapped suggestion on (productClickAction). */
internal fun ProductClickAction(onProductSelected: (Product) -> Unit, product: Product) = productClickAction(onProductSelected, product)
