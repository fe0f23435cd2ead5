package com.caldatec.sales

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import com.caldatec.feature.sales.pos.PosViewModel
import com.caldatec.shell.AppStart
import com.caldatec.stub.Customers
import com.caldatec.stub.Sales
import com.caldatec.stub.model.Sale
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast

/** The POS checkout (from the dashboard's drawer): customer, payment by each method, the sale made once on the stub server, the receipt printed, refused checkouts. */
// Screen size left at Robolectric's default: a size qualifier freezes dialogs holding a text field
// (robolectric/robolectric#8460).
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PosCheckoutTest {
    // Grace Achieng may owe 5000.00 and owes 4900.00 (100.00 left); Kamau Hardware 20000.00, owing nothing.
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        Customers.table(store).all().filter { it.name == "Grace Achieng" }.forEach { it.currentBalance = BigDecimal("4900.00") }
    })
    private val rule get() = start.rule

    private val sales get() = Sales.data(start.server.store()).sales

    /** One soap in the cart, the checkout open. */
    private fun checkoutSoap(vm: PosViewModel) {
        rule.addBySearch(vm, "soap")
        rule.onNodeWithText("Checkout").performClick()
    }

    /** Charges the cart's 145.00; the sale made. */
    private fun charge(): Sale {
        rule.onNodeWithText("Charge KES 145.00").performScrollTo().performClick()
        rule.waitForPosText("Sale complete")
        return sales.all().maxBy { it.id }
    }

    private fun customer(name: String) = Customers.table(start.server.store()).all().first { it.name == name }

    /** Customer: search and pick, change, create (not with a blank name). */
    @Test
    fun customerSearchPickAndCreate() {
        val vm = start.openPos()
        checkoutSoap(vm)
        rule.onNodeWithText("Search customer").performTextInput("gr")
        rule.waitForPosText("Grace Achieng  +254711000001")
        rule.onNodeWithText("Grace Achieng  +254711000001").performClick()
        rule.waitForPosText("Change")
        assertEquals("Grace Achieng", vm.selectedCustomer.value?.name)

        rule.onNodeWithText("Change").performClick()
        rule.onNodeWithText("Add customer").performScrollTo().performClick()
        rule.onNodeWithText("Create Customer").assertIsNotEnabled()
        rule.onNodeWithText("Customer name *").performTextInput("Wanjiru Traders")
        rule.onNodeWithText("Phone number").performTextInput("+254744000004")
        rule.onNodeWithText("Create Customer").performClick()
        rule.waitFor { vm.selectedCustomer.value?.name == "Wanjiru Traders" }
        assertEquals("+254744000004", customer("Wanjiru Traders").phone)
    }

    /** Cash: received amount and change shown; the charge makes the sale on the server, the cart clears, the receipt shows. */
    @Test
    fun cashSaleWithChange() {
        val before = sales.all().size
        val vm = start.openPos()
        checkoutSoap(vm)
        rule.onNodeWithText("Cash received").performScrollTo().performTextInput("500")
        rule.waitForPosText("Change: KES 355.00")
        val sale = charge()

        assertEquals(before + 1, sales.all().size)
        assertEquals(0, BigDecimal("145.00").compareTo(sale.totalAmount))
        assertEquals(0, BigDecimal("355.00").compareTo(sale.changeAmount))
        assertEquals("CASH", sale.paymentType)
        assertTrue(vm.cart.isEmpty())
        rule.onNodeWithText(sale.receiptNumber, substring = true).assertExists()
        rule.onNodeWithText(sale.saleNumber, substring = true).assertExists()
    }

    /** Card and M-Pesa are paid in full by their method; a bank transfer carries its reference ("Ref: ...") in the notes. */
    @Test
    fun cardMpesaAndBankWithReference() {
        var vm = start.openPos()
        for ((label, type) in listOf("Card" to "CARD", "M-Pesa" to "MPESA")) {
            checkoutSoap(vm)
            rule.choosePayment(label)
            val sale = charge()
            assertEquals(type, sale.paymentType)
            assertEquals(type, Sales.data(start.server.store()).paymentMethods.get(sale.paymentMethodId).paymentType)
            assertEquals(0, sale.totalAmount.compareTo(sale.amountPaid))
            // "New sale" goes to the sales list; back on the dashboard, the drawer opens the POS again.
            rule.onNodeWithText("New sale").performClick()
            rule.waitForPosText("Sale complete", present = false)
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            vm = start.openPos(atStart = false)
        }
        checkoutSoap(vm)
        rule.choosePayment("Bank transfer")
        // Typed as the fields' SetText action (their placeholders, which find them, go once a field has focus).
        rule.onNode(hasSetTextAction() and hasText("e.g. QWE3R5T6Y7")).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("QWE3R5T6Y7")) }
        rule.onNode(hasSetTextAction() and hasText("e.g. Sent from John's account")).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("Equity, Moi Ave")) }
        val sale = charge()
        assertEquals("BANK_TRANSFER", sale.paymentType)
        assertEquals("Ref: QWE3R5T6Y7 | Equity, Moi Ave", sale.notes)
    }

    /** Credit: refused over the customer's limit (the server's reason shown, the cart kept); within it the sale goes on account. */
    @Test
    fun creditWithinTheLimit() {
        val before = sales.all().size
        val vm = start.openPos()
        checkoutSoap(vm)
        rule.onNodeWithText("Search customer").performTextInput("grace")
        rule.waitForPosText("Grace Achieng  +254711000001")
        rule.onNodeWithText("Grace Achieng  +254711000001").performClick()
        rule.choosePayment("Credit / On account")
        rule.onNodeWithText("Charge KES 145.00").performScrollTo().performClick()
        rule.waitFor { rule.onAllNodesWithText("Credit limit exceeded: Grace Achieng has KES 100.00 available", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(before, sales.all().size)
        assertEquals(1, vm.cart.size)

        rule.onNodeWithText("Change").performScrollTo().performClick()
        rule.onNodeWithText("Search customer").performTextInput("kamau")
        rule.waitForPosText("Kamau Hardware  +254733000003")
        rule.onNodeWithText("Kamau Hardware  +254733000003").performClick()
        val sale = charge()
        assertEquals("CREDIT", sale.paymentType)
        assertEquals(customer("Kamau Hardware").id, sale.customerId)
        assertEquals(0, BigDecimal("145.00").compareTo(customer("Kamau Hardware").currentBalance))
        assertEquals(0, BigDecimal("4900.00").compareTo(customer("Grace Achieng").currentBalance))
    }

    /** A double tap on Charge (both taps before the screen redraws) makes one sale. */
    @Test
    fun chargedOnce() {
        val before = sales.all().size
        val vm = start.openPos()
        checkoutSoap(vm)
        val charge = rule.onNodeWithText("Charge KES 145.00").performScrollTo().fetchSemanticsNode()
        rule.runOnUiThread { repeat(2) { charge.config[SemanticsActions.OnClick].action!!() } }
        rule.waitForPosText("Sale complete")
        rule.waitFor { !vm.isPaymentDialogOpen.value }
        assertEquals(before + 1, sales.all().size)
    }

    /** The receipt printed by itself after the charge ("Print receipt" on), and again from the receipt. */
    @Test
    fun receiptPrint() {
        val queue = Sales.data(start.server.store()).printQueue
        val vm = start.openPos()
        checkoutSoap(vm)
        // The switches: split payment, print receipt, show receipt.
        rule.onAllNodes(isToggleable() and hasAnySibling(hasText("Print receipt")))[1].performScrollTo().performClick()
        val sale = charge()
        rule.waitFor { queue.size == 1 }
        assertEquals(sale.id, queue[0])
        rule.waitFor { ShadowToast.getTextOfLatestToast() == "Receipt sent to printer queue." }

        rule.onNodeWithText("Print").performClick()
        rule.waitFor { queue.size == 2 }
        assertEquals(listOf(sale.id, sale.id), queue.toList())
    }

    /** Soap in the cart, split payment on, a card allocation beside cash, and cash set to 100. */
    private fun splitCash100AndCard(): PosViewModel {
        val vm = start.openPos()
        checkoutSoap(vm)
        rule.onAllNodes(isToggleable() and hasAnySibling(hasText("Split payment")))[0].performScrollTo().performClick()
        rule.choosePayment("Card")
        rule.waitFor { vm.allocations.value.size == 2 }
        rule.onAllNodes(hasSetTextAction() and hasText("0.00"))[0].performTextReplacement("100")
        return vm
    }

    /** Split payment: cash 100 and the rest by card complete the sale, which the server keeps with both payments. */
    @Test
    fun splitPaymentCompletesTheSale() {
        val vm = splitCash100AndCard()
        rule.onAllNodesWithText("Rest")[1].performScrollTo().performClick()
        rule.waitForPosText("Remaining: KES 0.00")
        val sale = charge()
        assertEquals(listOf("CASH" to "100.00", "CARD" to "45.00"), sale.payments.map { it.paymentType to it.amount.setScale(2).toPlainString() })
        assertTrue(vm.cart.isEmpty())
    }

    /** Split payment: "Rest" on a part-filled allocation tops it up by the remaining balance (cash 100, card 20, then card 45). */
    @Test
    fun splitRestTopsUpAPartFilledAllocation() {
        val vm = splitCash100AndCard()
        rule.onAllNodes(hasSetTextAction() and hasText("0.00"))[0].performTextReplacement("20")
        rule.waitForPosText("Remaining: KES 25.00")
        rule.onAllNodesWithText("Rest")[1].performScrollTo().performClick()
        rule.waitForPosText("Remaining: KES 0.00")
        assertEquals(listOf("100", "45.00"), vm.allocations.value.map { it.amount })
    }

    /** The receipt after the charge: its preview (the server's HTML), its PDF saved to the cache and opened through the FileProvider, shared as text. */
    @Test
    fun receiptPreviewPdfAndShare() {
        val app = start.app
        val vm = start.openPos()
        checkoutSoap(vm)
        val sale = charge()
        rule.onNodeWithText("Preview").performClick()
        rule.waitFor { vm.receiptPreview.value != null }
        assertTrue(sale.receiptNumber in vm.receiptPreview.value!!)
        rule.onNodeWithText("Receipt Preview").assertExists()

        rule.onNodeWithText("PDF").performClick()
        rule.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("com.caldatec.fileprovider", view.data!!.authority)
        assertEquals("%PDF-", File(app.cacheDir, "receipt-${sale.receiptNumber}.pdf").readBytes().decodeToString(0, 5))

        rule.onNodeWithText("Share").performClick()
        val text = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Receipt ${sale.receiptNumber}\nSale: ${sale.saleNumber}\nBar Soap 800g x1"))
    }

    /** Refused checkouts: cash short of the total (no request), credit without a customer (the server refuses); split payment adds the chosen method. */
    @Test
    fun refusedCheckouts() {
        val before = sales.all().size
        val vm = start.openPos()
        checkoutSoap(vm)
        rule.onNodeWithText("Cash received").performScrollTo().performTextInput("100")
        rule.waitForPosText("Amount received is less than the total")
        rule.onNodeWithText("Charge KES 145.00").performScrollTo().performClick()
        rule.waitFor { rule.onAllNodesWithText("Amount received is less than the total").fetchSemanticsNodes().size == 2 }

        rule.choosePayment("Credit / On account")
        rule.onNodeWithText("Charge KES 145.00").performScrollTo().performClick()
        rule.waitFor { rule.onAllNodesWithText("Select a customer for a credit sale", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(before, sales.all().size)
        assertEquals(1, vm.cart.size)

        rule.onAllNodes(isToggleable() and hasAnySibling(hasText("Split payment")))[0].performScrollTo().performClick()
        rule.choosePayment("Cash")
        rule.waitFor { vm.allocations.value.size == 2 }
    }
}
