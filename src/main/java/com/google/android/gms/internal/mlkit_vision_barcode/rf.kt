/*
 * Builds the sale detail screen and its pieces. The composable b picks a view model, starts
 * loading the sale for saleId, and lays out a Scaffold whose top bar and body come from
 * SaleDetailContent and SaleDetailBody. a draws one loaded sale as stacked cards and starts
 * receipt downloads. Several view-model states are read here: sale and errorMessage decide the
 * snackbar, receiptBytes triggers opening the receipt, and isDownloading disables the receipt
 * button. The overloads that take a Composer, together with c, d and e, run their bodies through
 * composed, which calls the body with the handed composer and 0.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.SaleItemResponse
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.sales.detail.CustomerInfoContent
import com.caldatec.feature.sales.detail.OpenReceiptCoroutine
import com.caldatec.feature.sales.detail.SaleDetailBody
import com.caldatec.feature.sales.detail.SaleDetailContent
import com.caldatec.feature.sales.detail.SaleDetailInternal
import com.caldatec.feature.sales.detail.SaleDetailViewModel
import com.caldatec.feature.sales.detail.SaleHeaderContent
import com.caldatec.feature.sales.detail.SaleItemsContent
import com.caldatec.feature.sales.detail.SalesDetailComposables
import com.caldatec.feature.sales.detail.SnackbarHostContent
import kotlinx.coroutines.launch

/**
 * The sale detail screen (b) and its pieces (a content, c item row, d value row, e icon row, g status colour),
 * as the route, the restart lambdas and the post-compiler-form pieces of feature/sales/detail call them.
 */
object rf {
    /** Sale detail screen: top bar (ask assistant, share, save receipt), loading, error with retry, the sale. */
    @JvmStatic
    @Composable
    fun b(
        saleId: String,
        onBack: () -> Unit,
        onAskAssistant: (String) -> Unit,
        viewModel: SaleDetailViewModel?,
    ) {
        // A null viewModel is replaced by a Hilt one from the current ViewModelStoreOwner, so
        // recompositions keep getting the same instance.
        val vm = viewModel ?: hiltViewModel<SaleDetailViewModel>()
        // The context is read here, inside composition, because composition locals can't be read
        // from the top-bar callbacks that need it.
        val context = LocalContext.current
        // remember keeps one host state across recompositions; creating a new one each time would
        // drop a snackbar that is on screen.
        val snackbarHostState = remember { SnackbarHostState() }
        // Runs when the screen enters composition and again whenever saleId changes; a change
        // cancels the previous load coroutine.
        LaunchedEffect(saleId) { SaleDetailInternal.LoadSaleCoroutine(vm, saleId) }
        // A failed download or load is shown once as a snackbar.
        val error = vm.errorMessage.value
        // Keyed on both the message and the sale, so a new message or a newly loaded sale restarts
        // the effect and cancels a snackbar that is still waiting.
        LaunchedEffect(error, vm.sale.value) {
            // Nothing is shown here while no sale is loaded. Only messages that arrive with a sale
            // on screen become snackbars.
            if (error != null && vm.sale.value != null) snackbarHostState.showSnackbar(error)
        }
        // The body gets the Scaffold's padding, so the sale content starts below the top bar
        // instead of under it.
        Scaffold(
            topBar = { SaleDetailContent(onBack, vm, saleId, onAskAssistant, context) },
            snackbarHost = { SnackbarHostContent(snackbarHostState) },
        ) { padding -> SaleDetailBody(padding, vm, snackbarHostState, saleId) }
    }

    /** b as the route calls it (post-compiler form; a null viewModel comes from the app's factory). */
    @JvmStatic
    fun b(
        saleId: String,
        onBack: Function0<Unit>,
        onAskAssistant: Function1<String, Unit>,
        viewModel: SaleDetailViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composed(composer) { b(saleId, onBack, onAskAssistant, viewModel) }

    /** The loaded sale: header, items, totals, customer, and the receipt PDF (saved to the cache, then opened or shared). */
    @JvmStatic
    @Composable
    fun a(sale: SaleResponse, snackbarHostState: SnackbarHostState, viewModel: SaleDetailViewModel, modifier: Modifier) {
        val context = LocalContext.current
        // This scope belongs to the composition, so a receipt download launched from the button is
        // cancelled when this content leaves the screen.
        val scope = rememberCoroutineScope()
        val bytes = viewModel.receiptBytes.value
        // Restarts for each new receiptBytes value. A null value does nothing, and a non-null one
        // passes the effect's own coroutine scope to OpenReceiptCoroutine.
        LaunchedEffect(bytes) {
            if (bytes != null) OpenReceiptCoroutine(viewModel, context, sale).invoke(this)
        }
        // The modifier order matters: padding comes after verticalScroll, so the 16 dp inset
        // scrolls with the content instead of staying fixed.
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Section { SaleHeaderContent(sale).invoke(currentComposer, 0) }
            Section { SaleItemsContent(sale).invoke(currentComposer, 0) }
            Section {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    val currency = sale.currency
                    ValueRow("Subtotal", "$currency ${sale.subtotal}")
                    // The discount row appears only when the amount parses as a positive number.
                    // For example, "0.00" has signum 0 and "n/a" parses to null, which counts as
                    // 0, so both are hidden, while "5.00" shows "- USD 5.00".
                    if ((sale.discountAmount.toBigDecimalOrNull()?.signum() ?: 0) > 0) {
                        ValueRow("Discount", "- $currency ${sale.discountAmount}")
                    }
                    ValueRow("Tax", "$currency ${sale.taxAmount}")
                    // Only the total is drawn in the primary colour and in bold.
                    ValueRow("Total", "$currency ${sale.totalAmount}", AppColors.primary, bold = true)
                    // Underscores become spaces; for example, "CREDIT_CARD" is shown as "CREDIT
                    // CARD".
                    ValueRow("Payment", sale.paymentMethod.replace('_', ' '))
                    // Shown whenever the field is non-null, even when its value is zero.
                    sale.amountTendered?.let { ValueRow("Amount tendered", "$currency $it") }
                    // The change row needs a value that parses as a positive number; "0.00", "-1"
                    // and unparsable text are all hidden.
                    sale.changeDue?.takeIf { (it.toBigDecimalOrNull()?.signum() ?: 0) > 0 }
                        ?.let { ValueRow("Change", "$currency $it") }
                    // Blank or whitespace-only notes are left out.
                    sale.notes?.takeIf { it.isNotBlank() }?.let { ValueRow("Notes", it) }
                }
            }
            // The customer card appears when any one of the three fields is non-null; an empty
            // string still counts as present.
            if (sale.customerName != null || sale.customerPhone != null || sale.customerEmail != null) {
                Section {
                    CustomerInfoContent(sale.customerName, sale.customerPhone, sale.customerEmail).invoke(currentComposer, 0)
                }
            }
            // The receipt id falls back to sale.id parsed as an Int. If both are missing or
            // unparsable, nothing is launched. The button stays disabled while isDownloading is
            // true.
            Button(
                onClick = {
                    val receiptId = sale.receiptId ?: sale.id.toIntOrNull()
                    if (receiptId != null) scope.launch { SaleDetailInternal.DownloadReceiptCoroutine(viewModel, receiptId) }
                },
                enabled = !viewModel.isDownloading.value,
                modifier = Modifier.fillMaxWidth(),
                content = androidx.compose.material3.uncheckedCast<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(SalesDetailComposables.salesDetailLambda7),
            )
        }
    }

    /** An item line: name, quantity times unit price, line total. */
    @JvmStatic
    fun c(item: SaleItemResponse, composer: Composer, changed: Int) = composed(composer) {
        // The middle column takes the remaining width through weight(1f), which pushes the line
        // total to the right edge.
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A null product name is shown as "Item".
                Text(item.productName ?: "Item", style = Typography.bodyLarge, color = AppColors.primaryText)
                // For example, quantity 2 and unit price 3.50 show as "2 x 3.50", exactly as the
                // fields are formatted.
                Text("${item.quantity} x ${item.unitPrice}", style = Typography.bodySmall, color = AppColors.secondaryText)
            }
            Text(item.totalPrice, style = Typography.bodyLarge, fontWeight = FontWeight.SemiBold, color = AppColors.primaryText)
        }
    }

    /** A label and value row; valueColor is a packed Color (bit 0 of default: the default colour). */
    @JvmStatic
    fun d(label: String, value: String, valueColor: Long, composer: Composer, changed: Int, default: Int) = composed(composer) {
        ValueRow(label, value, if (default and 4 != 0) AppColors.primaryText else Color(valueColor.toULong()))
    }

    /** An icon and text row (customer contact lines). */
    @JvmStatic
    fun e(icon: ImageVector, value: String, composer: Composer, changed: Int) = composed(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description because the text next to it already carries the
            // value.
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.secondaryText)
            Spacer(Modifier.width(8.dp))
            Text(value, style = Typography.bodyMedium, color = AppColors.primaryText)
        }
    }

    /** The colour of a sale status. */
    @JvmStatic
    fun g(status: String, composer: Composer): Color = when (status.uppercase()) {
        "COMPLETED", "PAID" -> Color(0xFF16A34A)
        "PENDING", "PROCESSING" -> Color(0xFFD97706)
        "PARTIALLY_PAID" -> Color(0xFF2563EB)
        "CANCELLED", "FAILED" -> Color(0xFFDC2626)
        "REFUNDED" -> Color(0xFF7C3AED)
        else -> Color(0xFF6B7280)
    }

    @Composable
    private fun Section(content: @Composable () -> Unit) {
        // Every section is a full-width card with 16 dp of inner padding, and the cards are spaced
        // 12 dp apart by the column.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        ) { Column(Modifier.padding(16.dp)) { content() } }
    }

    @Composable
    private fun ValueRow(label: String, value: String, color: Color = AppColors.primaryText, bold: Boolean = false) {
        // The label's weight(1f) fills the free space, which right-aligns the value. Passing a
        // null fontWeight leaves the style's own weight in place when bold is false.
        Row(Modifier.fillMaxWidth()) {
            Text(label, modifier = Modifier.weight(1f), style = Typography.bodyMedium, color = AppColors.secondaryText)
            Text(value, style = Typography.bodyLarge, color = color, fontWeight = if (bold) FontWeight.Bold else null)
        }
    }

    /** Runs a composable body with the composer that a post-compiler-form caller hands over (sales screens). */
    @Suppress("UNCHECKED_CAST")
    internal fun composed(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
