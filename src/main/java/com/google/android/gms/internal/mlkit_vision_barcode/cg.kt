/*
 * Builds the point-of-sale screen: a search bar with a scanner, category chips, a product grid, a
 * cart bar, and the sheets and dialogs for checkout, price edits, variants, scanning and receipts.
 * PosScreen keeps remembered flags and nullable holders, and each overlay is composed only while
 * its holder is set or non-null. Clearing the holder closes that overlay. The cart, selected
 * customer, payment allocations, errors and the pending sale all live in SalesViewModel, and the
 * composables read them on each recomposition. Product taps add to the view model's cart. The cart
 * bar opens CheckoutSheet, which passes its local payment state through c into the payment section
 * i.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.PaymentMethodResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.sales.pos.AddCustomerCardContent
import com.caldatec.feature.sales.pos.CartItem
import com.caldatec.feature.sales.pos.CartItemContent
import com.caldatec.feature.sales.pos.CartSummaryContent
import com.caldatec.feature.sales.pos.CreditDetailsContent
import com.caldatec.feature.sales.pos.CustomerSelectAction
import com.caldatec.feature.sales.pos.MpesaSetupPrompt
import com.caldatec.feature.sales.pos.PosSearchBar
import com.caldatec.feature.sales.pos.PriceDialogContent
import com.caldatec.feature.sales.pos.Product
import com.caldatec.feature.sales.pos.ProductCard
import com.caldatec.feature.sales.pos.ProductGridContent
import com.caldatec.feature.sales.pos.ProductGroup
import com.caldatec.feature.sales.pos.ProductItem
import com.caldatec.feature.sales.pos.ProductSuggestionsContent
import com.caldatec.feature.sales.pos.ProductVariantGroup
import com.caldatec.feature.sales.pos.QuantityControlsContent
import com.caldatec.feature.sales.pos.ReceiptDialogContent
import com.caldatec.feature.sales.pos.ReceiptSummaryContent
import com.caldatec.feature.sales.pos.SalesViewModel
import com.caldatec.feature.sales.pos.SplitPaymentAllocation
import com.caldatec.feature.sales.pos.VariantGroupList
import com.caldatec.feature.sales.pos.currencySymbol
import com.caldatec.feature.sales.pos.isFullyPaid
import com.caldatec.feature.sales.pos.onSearchQueryChange
import com.caldatec.feature.sales.pos.setCashReceived
import com.caldatec.feature.sales.pos.setAllocationAmount
import com.caldatec.feature.sales.pos.openReceiptPdf
import com.caldatec.feature.sales.pos.p2pProofFieldsContent
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The point of sale screen (j) and its pieces, as the route, the restart lambdas and the POS's post-compiler-form
 * pieces call them: a add-customer dialog, b cart summary bar, c checkout sheet, d cart line, e category chips,
 * f price dialog, g item count, h payment method card, i payment section, k search bar, l product card,
 * m product sheet, n receipt preview dialog, o suggestion row, p suggestions, q receipt dialog, r variant sheet,
 * s payment method (de)selection.
 */
object cg {
    /** The POS: search and scanner, categories, products, cart, checkout, receipt. */
    @JvmStatic
    fun j(
        onBack: () -> Unit,
        onSaleComplete: () -> Unit,
        onAskAssistant: (String) -> Unit,
        viewModel: SalesViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = rf.composed(composer!!) { PosScreen(onBack, onSaleComplete, onAskAssistant, viewModel ?: hiltViewModel<SalesViewModel>()) }

    /**
     * Holds all screen-level UI state as remembered values and lays out the search bar, cart bar
     * and filtered product grid in a Scaffold. After the Scaffold it composes whichever overlays
     * are active: variants, checkout, price, scanner, receipt and preview. Because the overlays
     * come after the Scaffold, they are drawn on top of it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PosScreen(onBack: () -> Unit, onSaleComplete: () -> Unit, onAskAssistant: (String) -> Unit, vm: SalesViewModel) {
        // The receipt effect, the receipt sheet and the PDF opener need this context.
        val context = LocalContext.current
        // The receipt's print, preview and PDF run in the view model's scope (on the main thread).
        val scope = vm.viewModelScope
        // Remembered so the same host survives recompositions. The error effect below pushes the
        // view model's messages into it.
        val snackbar = remember { SnackbarHostState() }
        // "All" stands for no filter. It is also the first chip that e shows, so the chip and the
        // filter test below share this exact string.
        val category = remember { mutableStateOf("All") }
        // When non-null, the variant dialog r is shown for this group. Dismissing the dialog or
        // picking a variant sets it back to null.
        val activeVariantGroup = remember { mutableStateOf<ProductVariantGroup?>(null) }
        // When true, the checkout bottom sheet is shown. CheckoutSheet's onClose and the sheet's
        // dismiss both reset it to false.
        val showCart = remember { mutableStateOf(false) }
        // The search bar's scan button sets this to true, which opens the scanner sheet.
        val showScanner = remember { mutableStateOf(false) }
        // A tap on a cart line in CheckoutSheet puts that line here, which opens the price dialog
        // f. Setting it back to null closes the dialog.
        val priceItem = remember { mutableStateOf<CartItem?>(null) }
        // When true, the receipt bottom sheet is shown. ReceiptPrintEffect receives this state so
        // that a completed sale can open the sheet.
        val showReceipt = remember { mutableStateOf(false) }
        // When true, the receipt preview dialog n is shown. It is passed to the receipt sheet
        // content, which can open the preview from there.
        val showPreview = remember { mutableStateOf(false) }
        // Shared between the receipt sheet content, which sets it, and the preview dialog, which
        // shows the loading state.
        val previewLoading = remember { mutableStateOf(false) }
        // The search bar updates this on focus changes. Both the search submit action and the
        // barcode handler receive it.
        val isSearchFocused = remember { mutableStateOf(false) }
        // Off by default. The "Print receipt" switch in i changes it, and ReceiptPrintEffect reads
        // it when a sale completes.
        val autoPrint = remember { mutableStateOf(false) }
        // On by default. The "Show receipt" switch in i changes it, and ReceiptPrintEffect reads
        // it.
        val autoPopup = remember { mutableStateOf(true) }
        val focusManager = LocalFocusManager.current
        val currency = vm.currencySymbol()
        // Reading the state here makes the screen recompose whenever the view model's error
        // changes.
        val error = vm.errorMessage.value
        // The effect restarts only when the message value changes. A null message shows nothing,
        // and setting the identical text again does not show it a second time.
        LaunchedEffect(error) { if (error != null) snackbar.showSnackbar(error) }
        // A completed sale (receipt number set) closes the cart, prints the receipt and opens it, as the switches say.
        val receiptNumber = vm.pendingSale.value
        // Keyed on the pending sale value, so the effect runs once per new non-null value. A null
        // value does nothing.
        LaunchedEffect(receiptNumber) {
            if (receiptNumber != null) scope.launch { com.caldatec.feature.sales.pos.ReceiptPrintEffect(vm, context, onSaleComplete, showCart, autoPrint, autoPopup, showReceipt) }
        }

        // The top bar's assistant callback sends a prompt that includes the current number of cart
        // lines. The bottom bar's count is the sum of quantities, not the number of lines: 2 of
        // one product and 3 of another show 5.
        Scaffold(
            topBar = {
                k(vm.searchQuery.value, { vm.onSearchQueryChange(it) }, onBack, { showScanner.value = true }, { isSearchFocused.value = it },
                    com.caldatec.feature.sales.pos.searchSubmitAction(vm, focusManager, isSearchFocused), { onAskAssistant("I am on the Android POS screen. Cart items: ${vm.cart.size}. Help me complete this order smoothly.") },
                    currentComposer, 0, 0)
            },
            bottomBar = {
                b(vm.cart.sumOf { it.quantity }, vm.subtotal(), currency, { showCart.value = true }, Modifier, currentComposer, 0, 0)
            },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // These are the entries the grid shows. Each entry carries the id and category
                // that are used for grouping and filtering.
                val all = vm.cartLines.value
                // Categories appear in order of first appearance after "All". For example, entries
                // in Drinks, Food, Drinks give the chips All, Drinks, Food.
                val categories = listOf("All") + all.map { it.category }.distinct()
                e(categories, category.value) { category.value = it }
                // With a category selected, only entries whose category string is exactly equal to
                // it are kept.
                val shown = if (category.value == "All") all else all.filter { it.category == category.value }
                // Variants of one product share its id and are shown as one card.
                val groups = shown.groupBy { it.id }.values.map { ProductVariantGroup(it.first(), if (it.size > 1) it else emptyList()) }
                // The loading text appears only while this flag is set and nothing is left to
                // show. In every other case the grid is composed, even when it is empty.
                if (vm.isPaymentDialogOpen.value && groups.isEmpty()) {
                    Box(Modifier.fillMaxSize()) { Text("Loading products...", Modifier.align(Alignment.Center)) }
                } else {
                    // Adaptive columns fit as many 150dp cells as the width allows. For example,
                    // on a 360dp screen, 12dp padding on each side leaves 336dp. That fits two
                    // columns (150+8+150 = 308dp) but not three (466dp).
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(150.dp),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = ProductGridContent(groups, vm, activeVariantGroup) as LazyGridScope.() -> Unit,
                    )
                }
            }
        }

        // Choosing a variant adds it to the cart and closes the dialog in one step.
        activeVariantGroup.value?.let { group ->
            r(group, currency, { activeVariantGroup.value = null }, { vm.addProduct(it); activeVariantGroup.value = null }, currentComposer, 0)
        }
        // The sheet's own dismiss and CheckoutSheet's onClose both end up setting showCart to
        // false.
        if (showCart.value) {
            ModalBottomSheet(onDismissRequest = { showCart.value = false }) {
                CheckoutSheet(vm, currency, priceItem, autoPrint, autoPopup) { showCart.value = false }
            }
        }
        // PriceSetHandler receives the holder together with the view model, so a confirmed price
        // can both be applied and close the dialog.
        priceItem.value?.let { item ->
            f(item, currency, com.caldatec.feature.sales.pos.PriceSetHandler(vm, priceItem), { priceItem.value = null }, currentComposer, 0)
        }
        // The scanned-barcode handler gets the scanner flag and the search focus flag, so a scan
        // result can close the sheet and update the search state. A separate lambda closes the
        // sheet directly.
        if (showScanner.value) {
            ModalBottomSheet(onDismissRequest = { showScanner.value = false }) {
                bg.a(com.caldatec.feature.sales.pos.BarcodeScannedHandler(vm, showScanner, isSearchFocused),
                    { showScanner.value = false }, null, null, null, 0L, currentComposer, 0, 60)
            }
        }
        // Dismissing the sheet also clears the pending sale. The receipt effect above is keyed on
        // that value, so clearing it lets the next sale's value start the effect again.
        if (showReceipt.value) {
            // Clearing pendingSale here is what lets the next completed sale start the effect
            // again. Without it, a later sale setting the same value would not change the effect's
            // key.
            ModalBottomSheet(onDismissRequest = { showReceipt.value = false; vm.pendingSale.value = null }) {
                com.caldatec.feature.sales.pos.ReceiptBottomSheetContent(vm, scope, showPreview, previewLoading, context, onSaleComplete, showReceipt)
                    .invoke(this, currentComposer, 0)
            }
        }
        // The dialog gets an empty string while no preview has arrived. PDF download is enabled
        // only when the view model holds a cart id.
        if (showPreview.value) {
            n(vm.receiptPreview.value ?: "", previewLoading.value, vm.cartId.value != null,
                { scope.launch { vm.openReceiptPdf(context) } }, { showPreview.value = false }, currentComposer, 0)
        }
    }

    /** The cart and the payment of the sale. */
    @Composable
    private fun CheckoutSheet(
        vm: SalesViewModel,
        currency: String,
        priceItem: MutableState<CartItem?>,
        autoPrint: MutableState<Boolean>,
        autoPopup: MutableState<Boolean>,
        onClose: () -> Unit,
    ) {
        // The payment method used outside split mode. It starts as "CASH" each time the sheet is
        // composed anew.
        val method = remember { mutableStateOf("CASH") }
        // The methods chosen in split mode, in the order they were tapped.
        val methods = remember { mutableStateOf(listOf<String>()) }
        val split = remember { mutableStateOf(false) }
        val customerSearch = remember { mutableStateOf("") }
        // A payment error local to this sheet. The payment section shows it in preference to the
        // view model's sale error.
        val uiError = remember { mutableStateOf<String?>(null) }
        // Reference text for P2P and bank payments. It is passed both to the fields in i and to
        // the charge action.
        val reference = remember { mutableStateOf("") }
        // Proof notes for P2P and bank payments, also handed to the charge action.
        val proof = remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Iterates a copy of the cart, so the loop walks a fixed list even if the cart is
            // changed through it later.
            for (line in vm.cart.toList()) {
                // Each line gets handlers bound to that line for quantity changes and removal.
                // Tapping the line puts it into priceItem, which opens the price dialog.
                d(line, currency, com.caldatec.feature.sales.pos.QuantityChangeHandler(vm, line), com.caldatec.feature.sales.pos.RemoveCartItemAction(vm, line),
                    { priceItem.value = line }, currentComposer, 0)
            }
            // Shown only when the cart has no lines; the loop above then draws nothing.
            if (vm.cart.isEmpty()) Text("The cart is empty", color = AppColors.secondaryText)
            // Customer credit details below come from this selection. Credit counts as enabled
            // only when the customer has a credit limit.
            val customer = vm.selectedCustomer.value
            // Selecting a method always sets the single method and always sends the current split
            // list to the view model. In split mode the method is also appended first. For
            // example, with split on and [CASH] chosen, tapping CARD gives [CASH, CARD].
            // Duplicates do not arise through the chips, because s routes a second tap to the
            // deselect handler instead.
            c(vm, method.value, methods.value, { m -> method.value = m; if (split.value) methods.value = methods.value + m; vm.setSplitPaymentMethods(methods.value) },
                com.caldatec.feature.sales.pos.PaymentMethodToggleHandler(vm, split, methods, uiError), split.value,
                com.caldatec.feature.sales.pos.SplitPaymentToggleAction(vm, split, method, methods, uiError), customerSearch.value, { customerSearch.value = it }, onClose,
                com.caldatec.feature.sales.pos.PosPaymentChargeAction(vm, split, methods, uiError, method, reference, proof),
                uiError.value, { uiError.value = it }, reference.value, { reference.value = it }, proof.value, { proof.value = it },
                customer?.creditLimit, customer?.currentBalance, customer?.creditLimit != null, autoPrint.value, { autoPrint.value = it },
                autoPopup.value, { autoPopup.value = it }, currentComposer, 0, 0, 0, 0)
        }
    }

    /** The checkout: customer (search, select, add) and the payment section. */
    @JvmStatic
    fun c(
        viewModel: SalesViewModel,
        selectedPaymentMethod: String?,
        selectedPaymentMethods: List<String>,
        onPaymentMethodSelected: (String) -> Unit,
        onPaymentMethodDeselected: (String) -> Unit,
        isSplitPaymentEnabled: Boolean,
        onSplitPaymentToggle: (Boolean) -> Unit,
        customerSearch: String,
        onCustomerSearchChange: (String) -> Unit,
        onClose: () -> Unit,
        onCharge: () -> Unit,
        paymentUiError: String?,
        onPaymentUiError: (String?) -> Unit,
        p2pReference: String?,
        onP2pReferenceChange: (String) -> Unit,
        p2pProofNotes: String,
        onP2pProofNotesChange: (String) -> Unit,
        customerCreditLimit: String?,
        customerCreditBalance: String?,
        isCreditEnabled: Boolean,
        autoPrintReceipt: Boolean,
        onAutoPrintReceiptChange: (Boolean) -> Unit,
        autoShowReceiptPopup: Boolean,
        onAutoShowReceiptPopupChange: (Boolean) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
    ) = rf.composed(composer) {
        // c lays out the customer area first, then the payment section i, and finally the
        // add-customer dialog when it is requested.
        val vm = viewModel
        val scope = rememberCoroutineScope()
        // When true, the add-customer dialog a is shown.
        val showAdd = remember { mutableStateOf(false) }
        // True while a customer is being created. It is passed to dialog a as its loading flag.
        val creating = remember { mutableStateOf(false) }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Customer", style = Typography.titleSmall)
            // A selected customer replaces the search with a single row.
            val selected = vm.selectedCustomer.value
            if (selected != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The row shows the name, else the phone, else the word "Customer".
                    Text(selected.name ?: selected.phone ?: "Customer", Modifier.weight(1f))
                    // "Change" clears both the selection and the search text, so the search field
                    // comes back empty.
                    TextButton(onClick = { vm.selectCustomer(null); onCustomerSearchChange("") }) { Text("Change") }
                }
            } else {
                // Edits go through CustomerSearchHandler, which receives both the view model and
                // the text callback.
                OutlinedTextField(
                    value = customerSearch,
                    onValueChange = com.caldatec.feature.sales.pos.CustomerSearchHandler(vm, onCustomerSearchChange),
                    label = { Text("Search customer") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // At most five suggestions are listed. Each one shows the name, then two spaces
                // and the phone when there is one. A customer with no name shows only the spaced
                // phone.
                for (customer in vm.customerSuggestions.value.take(5)) {
                    Text(
                        (customer.name ?: "") + (customer.phone?.let { "  $it" } ?: ""),
                        Modifier.fillMaxWidth().clickable(onClick = CustomerSelectAction(vm, customer, onCustomerSearchChange)).padding(8.dp),
                    )
                }
                // Opens the add-customer dialog.
                TextButton(onClick = { showAdd.value = true }) { Text("Add customer") }
            }
            // The cart subtotal string. It is shown on the charge button and is also the amount
            // that "Paid exact" writes into cash received.
            val total = vm.subtotal()
            // Any value missing for the payment section falls back here: no method means "CASH",
            // no reference means an empty string, and no discount draft means an empty string.
            i(selectedPaymentMethod ?: "CASH", selectedPaymentMethods, onPaymentMethodSelected, onPaymentMethodDeselected,
                isSplitPaymentEnabled, onSplitPaymentToggle, total, vm.currencySymbol(), onCharge, vm.isPaymentDialogOpen.value,
                vm.errorMessage.value, paymentUiError, { onPaymentUiError(null) }, vm.cart.isNotEmpty(), vm.paymentMethods.value,
                {}, vm.allocations.value, vm.remainingAmount(), vm.isFullyPaid(),
                { m, amount -> vm.setAllocationAmount(m, amount) }, { m ->
                    val current = vm.allocations.value.firstOrNull { it.method == m }?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // The "Rest" button adds the whole remaining balance to that method's current
                    // amount. For example, CASH at 300 with 200 remaining becomes 500. An amount
                    // or balance that cannot be parsed counts as zero.
                    val rest = vm.remainingAmount().toBigDecimalOrNull() ?: BigDecimal.ZERO
                    vm.setAllocationAmount(m, current.add(rest).toPlainString())
                },
                vm.discountAmount.value ?: "", vm.formattedTotal.value, vm.paymentMethodDraft.value, { vm.setCashReceived(total) },
                { vm.setCashReceived(it) },
                p2pReference ?: "", onP2pReferenceChange, p2pProofNotes, onP2pProofNotesChange, customerCreditLimit,
                customerCreditBalance, isCreditEnabled, autoPrintReceipt, onAutoPrintReceiptChange, autoShowReceiptPopup,
                onAutoShowReceiptPopupChange, currentComposer, 0, 0, 0, 0, 0, 0)
        }
        // The dialog's create callback runs the repository call in the view model's scope.
        if (showAdd.value) {
            // Dismissing the dialog only hides it. Creating a customer sets the loading flag
            // before the call starts.
            a({ showAdd.value = false }, { name, phone ->
                creating.value = true
                // Launched in the view model's scope, so the request is tied to the view model
                // rather than to this composable.
                vm.viewModelScope.launch {
                    // On success the new customer becomes the selected one. On an error result its
                    // message, or a fixed fallback text, becomes the view model's error. Any other
                    // result is ignored.
                    when (val result = vm.customerRepository.createCustomer(name = name, phone = phone)) {
                        is com.caldatec.core.common.Success -> vm.selectCustomer(result.data)
                        is com.caldatec.core.common.ErrorResult -> vm.setErrorMessage(result.exception.message ?: "Failed to create customer")
                        else -> Unit
                    }
                    // Runs after every outcome, so the dialog closes and stops loading whether or
                    // not the customer was created.
                    creating.value = false
                    showAdd.value = false
                }
            }, creating.value, currentComposer, 0, 0)
        }
    }

    /** The payment section: method cards, split allocations, cash, bank reference, credit, receipt options, charge. */
    @JvmStatic
    fun i(
        selectedMethod: String,
        selectedMethods: List<String>,
        onMethodSelected: (String) -> Unit,
        onMethodDeselected: (String) -> Unit,
        isSplitPaymentEnabled: Boolean,
        onSplitPaymentToggle: (Boolean) -> Unit,
        totalAmount: String,
        currencySymbol: String,
        onCharge: () -> Unit,
        isLoading: Boolean,
        saleErrorMessage: String?,
        paymentUiError: String?,
        onPaymentUiErrorDismiss: () -> Unit,
        canCharge: Boolean,
        paymentMethods: List<PaymentMethodResponse>,
        onSetUpMpesa: () -> Unit,
        splitPaymentAllocations: List<SplitPaymentAllocation>,
        remainingBalance: String,
        isSplitPaymentComplete: Boolean,
        onSplitAllocationAmountChange: (String, String) -> Unit,
        onSplitFillRemaining: (String) -> Unit,
        cashReceived: String,
        cashChangeDue: String,
        cashPaymentError: String?,
        onCashPaidExact: () -> Unit,
        onCashReceivedChange: (String) -> Unit,
        p2pReference: String,
        onP2pReferenceChange: (String) -> Unit,
        p2pProofNotes: String,
        onP2pProofNotesChange: (String) -> Unit,
        customerCreditLimit: String?,
        customerCreditBalance: String?,
        isCreditEnabled: Boolean,
        autoPrintReceipt: Boolean,
        onAutoPrintReceiptChange: (Boolean) -> Unit,
        autoShowReceiptPopup: Boolean,
        onAutoShowReceiptPopupChange: (Boolean) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        default: Int,
        default1: Int,
    ) = rf.composed(composer) {
        // The payment section, from top to bottom: split toggle, method chips, the fields for the
        // current mode, receipt switches, error line and charge button.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Payment", style = Typography.titleSmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Split payment", Modifier.weight(1f))
                // The switch only reports the change. SplitPaymentToggleAction in CheckoutSheet
                // does the actual mode change.
                Switch(checked = isSplitPaymentEnabled, onCheckedChange = onSplitPaymentToggle)
            }
            // Types come from the server's payment methods, uppercased with the root locale. For
            // example, "cash" and "mpesa" become CASH and MPESA. With no server methods, five
            // fixed types are offered instead.
            val types = paymentMethods.map { it.paymentType.uppercase(Locale.ROOT) }.ifEmpty { listOf("CASH", "CARD", "MPESA", "BANK_TRANSFER", "CREDIT") }
            // Each chip's tap goes through s, so in split mode a second tap on a chosen method
            // deselects it.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(types) { type ->
                    val isSelected = if (isSplitPaymentEnabled) type in selectedMethods else type == selectedMethod.uppercase(Locale.ROOT)
                    // The label is the server method's name, matched to the type while ignoring
                    // case. When there is no match, the type is shown with underscores turned to
                    // spaces, so BANK_TRANSFER reads "BANK TRANSFER".
                    FilterChip(
                        selected = isSelected,
                        onClick = { s(isSplitPaymentEnabled, selectedMethods, onMethodDeselected, onMethodSelected, type) },
                        label = { Text(paymentMethods.firstOrNull { it.paymentType.equals(type, true) }?.name ?: type.replace('_', ' ')) },
                    )
                }
            }
            // In split mode, one row is shown per allocation. Otherwise the fields depend on the
            // single method: CASH, the P2P and bank types, CREDIT and MPESA each get their own
            // content, and CARD and any other type add no fields.
            if (isSplitPaymentEnabled) {
                for (alloc in splitPaymentAllocations) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(alloc.label, Modifier.weight(1f))
                        // Each edit is reported with its allocation's method, so the view model
                        // updates the amount for that method.
                        OutlinedTextField(value = alloc.amount, onValueChange = { onSplitAllocationAmountChange(alloc.method, it) },
                            singleLine = true, modifier = Modifier.weight(1f))
                        TextButton(onClick = { onSplitFillRemaining(alloc.method) }) { Text("Rest") }
                    }
                }
                // The remaining-balance line turns to the primary color once the allocations count
                // as fully paid.
                Text("Remaining: $currencySymbol $remainingBalance", color = if (isSplitPaymentComplete) AppColors.primary else AppColors.secondaryText)
            } else when (selectedMethod.uppercase(Locale.ROOT)) {
                "CASH" -> {
                    // Each keystroke goes to the view model as the cash received. The change due
                    // and any cash error shown below come back from it.
                    OutlinedTextField(value = cashReceived, onValueChange = onCashReceivedChange, label = { Text("Cash received") },
                        singleLine = true, modifier = Modifier.fillMaxWidth())
                    Row {
                        Text("Change: $currencySymbol $cashChangeDue", Modifier.weight(1f))
                        // Sets cash received to the sale total, so the change due becomes whatever
                        // the view model works out for an exact payment.
                        TextButton(onClick = onCashPaidExact) { Text("Paid exact") }
                    }
                    // A cash error is shown only while CASH is the single method.
                    cashPaymentError?.let { Text(it, color = AppColors.danger) }
                }
                "P2P", "BANK", "BANK_TRANSFER" ->
                    p2pProofFieldsContent(p2pReference, onP2pReferenceChange, p2pProofNotes, onP2pProofNotesChange).invoke(currentComposer, 0)
                "CREDIT" -> CreditDetailsContent(customerCreditLimit, customerCreditBalance, currencySymbol, isCreditEnabled).invoke(currentComposer, 0)
                "MPESA" -> if (paymentMethods.none { it.paymentType.equals("MPESA", true) }) MpesaSetupPrompt(onSetUpMpesa).invoke(currentComposer, 0)
            }
            // Only reports the value. The flag itself lives in PosScreen, where ReceiptPrintEffect
            // reads it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Print receipt", Modifier.weight(1f))
                Switch(checked = autoPrintReceipt, onCheckedChange = onAutoPrintReceiptChange)
            }
            // Only reports the value. The flag itself lives in PosScreen, where ReceiptPrintEffect
            // reads it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Show receipt", Modifier.weight(1f))
                Switch(checked = autoShowReceiptPopup, onCheckedChange = onAutoShowReceiptPopupChange)
            }
            (paymentUiError ?: saleErrorMessage)?.let {
                // The local payment error wins over the sale error when both are set. "OK" calls
                // the dismiss callback, which c wires to clear only the local error.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(it, Modifier.weight(1f), color = AppColors.danger)
                    TextButton(onClick = onPaymentUiErrorDismiss) { Text("OK") }
                }
            }
            // Charging needs a non-empty cart and no payment in progress. While a payment is in
            // progress, the label changes to "Processing...".
            Button(onClick = onCharge, enabled = canCharge && !isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(if (isLoading) "Processing..." else "Charge $currencySymbol $totalAmount")
            }
        }
    }

    /** Selects a payment method; in split mode a second tap deselects it. */
    @JvmStatic
    fun s(
        isSplitPaymentEnabled: Boolean,
        selectedMethods: List<String>,
        onMethodDeselected: (String) -> Unit,
        onMethodSelected: (String) -> Unit,
        method: String,
    ) {
        // Outside split mode every tap selects, even on the method that is already selected. In
        // split mode, a tap on a chosen method deselects it: with [CASH, CARD] chosen, tapping
        // CASH calls the deselect handler.
        if (isSplitPaymentEnabled && method in selectedMethods) onMethodDeselected(method) else onMethodSelected(method)
    }

    /** Add customer dialog: name, phone (or from the contacts), create. */
    @JvmStatic
    fun a(onDismiss: () -> Unit, onCreate: (String, String) -> Unit, isLoading: Boolean, composer: Composer, changed: Int, default: Int) =
        rf.composed(composer) {
            // The add-customer dialog. Name, phone and validation error live in remembered state
            // inside the dialog. A contact picker can fill in the name and phone.
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val name = remember { mutableStateOf("") }
            val error = remember { mutableStateOf<String?>(null) }
            val phone = remember { mutableStateOf("") }
            // When the picked activity returns, its data URI (or null) goes to
            // ContactUriPickHandler. That handler receives the name and phone states so it can
            // fill them.
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                com.caldatec.feature.sales.pos.ContactUriPickHandler(scope, context, name, phone).invoke(result.data?.data)
            }
            Dialog(onDismissRequest = onDismiss) {
                Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
                    Column(Modifier.padding(16.dp)) {
                        // The form content gets the picker launcher, the field states, the loading
                        // flag and both callbacks. onCreate is called with the name and the phone.
                        AddCustomerCardContent(picker, context, name, error, phone, onDismiss, isLoading, onCreate).invoke(this, currentComposer, 0)
                    }
                }
            }
        }

    /** The bar under the products: item count, total, checkout. */
    @JvmStatic
    fun b(itemCount: Int, totalAmount: String, currencySymbol: String, onCheckout: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        rf.composed(composer) {
            // The bar's surface fills the width and is raised with a 4dp shadow.
            Surface(modifier = modifier.fillMaxWidth(), color = AppColors.cardBackground, shadowElevation = 4.dp) {
                Box(Modifier.padding(12.dp)) {
                    // The last argument is true only when at least one item is in the cart.
                    CartSummaryContent(itemCount, currencySymbol, totalAmount, onCheckout, itemCount > 0).invoke(currentComposer, 0)
                }
            }
        }

    /** A cart line: product, price (tap to edit), quantity controls. */
    @JvmStatic
    fun d(item: CartItem, currencySymbol: String, onQuantityChange: (Int) -> Unit, onRemove: () -> Unit, onEditPrice: () -> Unit, composer: Composer, changed: Int) =
        rf.composed(composer) {
            // A tap anywhere in the row, outside the quantity controls, opens the price dialog for
            // this line.
            Row(Modifier.fillMaxWidth().clickable(onClick = onEditPrice), verticalAlignment = Alignment.CenterVertically) {
                // The product details take all the width the quantity controls do not need.
                Box(Modifier.weight(1f)) { CartItemContent(item).invoke(currentComposer, 0) }
                QuantityControlsContent(item, onQuantityChange, onRemove).invoke(currentComposer, 0)
            }
        }

    /** The category chips. */
    @JvmStatic
    @Composable
    fun e(categories: List<String>, selectedCategory: String, onCategorySelected: (String) -> Unit) {
        // Selection compares the raw category string. Only the label is changed, by uppercasing
        // its first character, so "drinks" shows as "Drinks".
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(categories) { category ->
                FilterChip(selected = category == selectedCategory, onClick = { onCategorySelected(category) },
                    label = { Text(category.replaceFirstChar { it.uppercase() }) })
            }
        }
    }

    /** The price dialog of a cart line; a price below the floor price is refused. */
    @JvmStatic
    fun f(item: CartItem, currencySymbol: String, onPriceSet: (BigDecimal) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        rf.composed(composer) {
            // The input starts as the line's unit price in plain notation. Because it is
            // remembered without a key, later changes to the item do not reset it while the dialog
            // stays composed.
            val priceInput = remember { mutableStateOf(item.unitPrice.toPlainString()) }
            // A missing floor price, or one that cannot be parsed, means there is no floor check.
            val floor = item.product.floorPrice?.toBigDecimalOrNull()
            // The list price used to work out savings. If it cannot be parsed, the line's current
            // unit price is used.
            val original = item.product.price.toBigDecimalOrNull() ?: item.unitPrice
            val parsed = priceInput.value.toBigDecimalOrNull()
            // Text that does not parse as a number, such as "abc", is invalid.
            val invalid = parsed == null
            // Zero and negative prices are rejected.
            val nonPositive = parsed != null && parsed.signum() <= 0
            // For example, with a floor of 80, an entry of 75 is below the floor and 80 is
            // allowed.
            val belowFloor = parsed != null && floor != null && parsed < floor
            // Savings are never negative. With an original of 100, an entry of 85 saves 15, while
            // an entry of 120 saves 0.
            val savings = if (parsed != null) original.subtract(parsed).max(BigDecimal.ZERO) else BigDecimal.ZERO
            Dialog(onDismissRequest = onDismiss) {
                Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
                    Box(Modifier.padding(16.dp)) {
                        // The second flag is true when a floor exists. The third flag combines all
                        // three checks into a single error flag for the dialog content.
                        PriceDialogContent(item, floor != null, invalid || nonPositive || belowFloor, parsed, savings, currencySymbol, floor,
                            original, priceInput, invalid, nonPositive, belowFloor, onDismiss, onPriceSet).invoke(currentComposer, 0)
                    }
                }
            }
        }

    /** The number of items in the cart, as a small badge. */
    @JvmStatic
    fun g(count: Int, changed: Int, composer: Composer?) = rf.composed(composer!!) {
        // A circular primary-colored badge with the count in white.
        Surface(color = AppColors.primary, shape = androidx.compose.foundation.shape.CircleShape) {
            Text(count.toString(), Modifier.padding(horizontal = 6.dp), color = Color.White, style = Typography.labelSmall)
        }
    }

    /** A payment method card. */
    @JvmStatic
    fun h(
        changed: Int,
        default: Int,
        badgeColor: Long,
        composer: Composer,
        modifier: Modifier,
        icon: ImageVector,
        method: String,
        label: String,
        badge: String,
        onClick: () -> Unit,
        isSelected: Boolean,
    ) = rf.composed(composer) {
        // Tapping anywhere on the card calls onClick. A selected card uses the active container
        // color.
        Card(
            onClick = onClick,
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = if (isSelected) AppColors.activeContainer else AppColors.cardBackground),
        ) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = method)
                Text(label, Modifier.weight(1f).padding(start = 8.dp))
                // The badge color arrives as a Long and is reinterpreted as a ULong, the packed
                // form Compose Color accepts. An empty badge string hides the badge.
                if (badge.isNotEmpty()) Text(badge, color = Color(badgeColor.toULong()), style = Typography.labelSmall)
            }
        }
    }

    /** The search bar: back, search text, scanner, assistant. */
    @JvmStatic
    fun k(
        searchQuery: String,
        onSearchChange: (String) -> Unit,
        onBack: () -> Unit,
        onScanClick: () -> Unit,
        onFocusChange: (Boolean) -> Unit,
        onSearchEnter: () -> Unit,
        onAssistantClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = rf.composed(composer) { PosSearchBar(searchQuery, onSearchChange, onSearchEnter, onAssistantClick, onScanClick, onFocusChange, onBack) }

    /** A product card; a tap adds it (or opens its variants), a long press shows its details. */
    @JvmStatic
    fun l(product: ProductItem, currencySymbol: String, variantCount: Int, onAddToCart: () -> Unit, onLongPress: () -> Unit, composer: Composer, changed: Int, default: Int) =
        rf.composed(composer) { ProductCard(variantCount, product, currencySymbol, onLongPress, onAddToCart).invoke(currentComposer, 0) }

    /** The product details sheet. */
    @JvmStatic
    fun m(product: Product, currencySymbol: String, onAddToCart: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        rf.composed(composer) {
            // The product's price, SKU with category, and stock appear as three lines.
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text(product.name) },
                text = {
                    Column {
                        Text("$currencySymbol ${product.price}", fontWeight = FontWeight.Bold)
                        Text("SKU ${product.sku}  ·  ${product.category}")
                        // An in-stock product shows its stock count; otherwise the dialog says
                        // "Out of stock".
                        Text(if (product.inStock) "${product.stock} in stock" else "Out of stock")
                    }
                },
                confirmButton = { Button(onClick = onAddToCart, enabled = product.inStock) { Text("Add to cart") } },
                dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            )
        }

    /** The receipt preview (HTML from the server) with the PDF download. */
    @JvmStatic
    fun n(receiptHtml: String, isLoading: Boolean, canDownload: Boolean, onDownloadPdf: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        rf.composed(composer) {
            // The preview dialog's content gets the server HTML, the loading flag, the download
            // action and whether download is allowed.
            Dialog(onDismissRequest = onDismiss) {
                Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
                    ReceiptDialogContent(onDismiss, isLoading, receiptHtml, onDownloadPdf, canDownload).invoke(currentComposer, 0)
                }
            }
        }

    /** A search suggestion row. */
    @JvmStatic
    fun o(product: Product, currencySymbol: String, onClick: () -> Unit, composer: Composer, changed: Int) = rf.composed(composer) {
        // The whole row is tappable. The name takes the remaining width and the price is shown on
        // the right.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            Text(product.name, Modifier.weight(1f))
            Text("$currencySymbol ${product.price}", fontWeight = FontWeight.SemiBold)
        }
    }

    /** The search suggestions under the search bar. */
    @JvmStatic
    fun p(suggestions: List<ProductItem>, currencySymbol: String, isLoading: Boolean, onProductSelected: (ProductItem) -> Unit, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        rf.composed(composer) {
            // The suggestions card fills the width of whatever modifier the caller passes.
            Card(modifier = modifier.fillMaxWidth()) { ProductSuggestionsContent(isLoading, suggestions, currencySymbol, onProductSelected).invoke() }
        }

    /** The receipt of the sale just made: numbers, amount, lines, customer, preview, PDF, print, close. */
    @JvmStatic
    fun q(
        receiptNumber: String,
        saleNumber: String,
        amount: String,
        receiptId: Int?,
        receiptItems: List<CartItem>,
        customerName: String,
        receiptDate: String,
        onPreviewRequested: () -> Unit,
        onDownloadPdf: () -> Unit,
        onPrintRequested: () -> Unit,
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = rf.composed(composer) {
        // Provides the context for the share action.
        val context = LocalContext.current
        // The same lines go into the share text. For example: "Receipt R1", "Sale: S1", "Soap x2
        // 40.00", "Total: 40.00", the customer line and then the date, each on its own line.
        val shareText = buildString {
            append("Receipt $receiptNumber\nSale: $saleNumber\n")
            for (line in receiptItems) append("${line.product.name} x${line.quantity}  ${line.total.toPlainString()}\n")
            append("Total: $amount\nCustomer: $customerName\n$receiptDate")
        }
        // Tapping outside and "New sale" both call onClose.
        AlertDialog(
            onDismissRequest = onClose,
            title = { Text("Sale complete") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    ReceiptSummaryContent(receiptNumber, saleNumber, amount).invoke(currentComposer, 0)
                    Text(customerName)
                    Text(receiptDate, color = AppColors.secondaryText)
                    // Each line shows the product name, the quantity and the line total in plain
                    // notation.
                    for (line in receiptItems) Text("${line.product.name} x${line.quantity}  ${line.total.toPlainString()}")
                    Row {
                        // Preview, PDF and Print are enabled only when there is a receipt id.
                        // Share works from the text alone and is always enabled.
                        TextButton(onClick = onPreviewRequested, enabled = receiptId != null) { Text("Preview") }
                        TextButton(onClick = onDownloadPdf, enabled = receiptId != null) { Text("PDF") }
                        TextButton(onClick = onPrintRequested, enabled = receiptId != null) { Text("Print") }
                        TextButton(onClick = com.caldatec.feature.sales.pos.ShareReceiptAction2(context, shareText)) { Text("Share") }
                    }
                }
            },
            confirmButton = { Button(onClick = onClose) { Text("New sale") } },
        )
    }

    /** The variants of a product to choose from. */
    @JvmStatic
    fun r(group: ProductGroup, currencySymbol: String, onDismiss: () -> Unit, onVariantSelected: (Product) -> Unit, composer: Composer, changed: Int) =
        rf.composed(composer) {
            // VariantGroupList lists the group's variants. Choosing one calls onVariantSelected
            // with that product.
            Dialog(onDismissRequest = onDismiss) {
                Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
                    VariantGroupList(group, onVariantSelected, currencySymbol).invoke(currentComposer, 0)
                }
            }
        }
}
