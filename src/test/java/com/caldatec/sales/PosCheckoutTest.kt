package com.caldatec.sales

import android.app.Application
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.caldatec.stub.Customers
import com.caldatec.stub.Sales
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The POS checkout sheet: customer, cash and change, the sale made on the stub server, refused checkouts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PosCheckoutTest {
    private val backend = SalesBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private val sales get() = Sales.data(backend.server.store()).sales

    /** Customer: search and pick, change, create (not with a blank name). */
    @Test
    fun customerSearchPickAndCreate() {
        val vm = rule.startPos(backend)
        rule.addBySearch(vm, "soap")
        rule.onNodeWithText("Checkout").performClick()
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
        val made = Customers.table(backend.server.store()).first { it.name == "Wanjiru Traders" }
        assertEquals("+254744000004", made.phone)
    }

    /** Cash: received amount and change shown; the charge makes the sale on the server, the cart clears, the receipt shows. */
    @Test
    fun cashSaleWithChange() {
        val before = sales.all().size
        val vm = rule.startPos(backend)
        rule.addBySearch(vm, "soap")
        rule.onNodeWithText("Checkout").performClick()
        rule.onNodeWithText("Cash received").performScrollTo().performTextInput("500")
        rule.waitForPosText("Change: KES 355.00")
        rule.onNodeWithText("Charge KES 145.00").performScrollTo().performClick()
        rule.waitForPosText("Sale complete")

        assertEquals(before + 1, sales.all().size)
        val sale = sales.all().maxBy { it.id }
        assertEquals(0, BigDecimal("145.00").compareTo(sale.totalAmount))
        assertEquals(0, BigDecimal("355.00").compareTo(sale.changeAmount))
        assertEquals("CASH", sale.paymentType)
        assertTrue(vm.cart.isEmpty())
        rule.onNodeWithText(sale.receiptNumber, substring = true).assertExists()
    }

    /** Refused checkouts: cash short of the total (no request), credit without a customer (the server refuses). */
    @Test
    fun refusedCheckouts() {
        val before = sales.all().size
        val vm = rule.startPos(backend)
        rule.addBySearch(vm, "soap")
        rule.onNodeWithText("Checkout").performClick()
        rule.onNodeWithText("Cash received").performScrollTo().performTextInput("100")
        rule.waitForPosText("Amount received is less than the total")
        rule.onNodeWithText("Charge KES 145.00").performScrollTo().performClick()
        rule.waitFor { rule.onAllNodesWithText("Amount received is less than the total").fetchSemanticsNodes().size == 2 }

        rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Cash"))).performScrollToNode(hasText("Credit / On account"))
        rule.onNodeWithText("Credit / On account").performClick()
        rule.onNodeWithText("Charge KES 145.00").performScrollTo().performClick()
        rule.waitFor { rule.onAllNodesWithText("Select a customer for a credit sale", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(before, sales.all().size)
        assertEquals(1, vm.cart.size)
    }
}
