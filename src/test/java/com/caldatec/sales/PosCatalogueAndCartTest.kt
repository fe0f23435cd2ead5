package com.caldatec.sales

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.percentOffset
import com.caldatec.shell.AppStart
import com.caldatec.stub.Sales
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** The POS (from the dashboard's drawer): products by category, search, the cart's quantities against the stock, the unit price's floor. */
// Screen size left at Robolectric's default: a size qualifier freezes dialogs holding a text field
// (robolectric/robolectric#8460).
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PosCatalogueAndCartTest {
    @get:Rule
    val start = AppStart(signedIn = true)
    private val rule get() = start.rule

    /** Products by category, search (enter adds the one match). */
    @Test
    fun categoriesAndSearch() {
        val vm = start.openPos()
        rule.onNodeWithText("Beverages").performClick()
        rule.waitForPosText("Mineral Water 500ml")
        rule.onNodeWithText("Bar Soap 800g").assertDoesNotExist()
        rule.onNodeWithText("All").performClick()
        rule.waitForPosText("Bar Soap 800g")

        rule.addBySearch(vm, "soap")
        assertEquals(listOf("Bar Soap 800g"), vm.cart.map { it.product.name })
    }

    /** Cart quantities against the stock, the total, decrease down to removal. */
    @Test
    fun cartQuantityAndStock() {
        val vm = start.openPos()
        rule.addBySearch(vm, "soap")
        rule.onNodeWithText("Checkout").performClick()
        rule.onNodeWithContentDescription("Increase quantity").performClick()
        rule.onNodeWithText("Charge KES 290.00").assertExists()
        for (i in 3..7) rule.onNodeWithContentDescription("Increase quantity").performClick()
        rule.waitForPosText("Cannot set quantity to 7 — only 6 available for Bar Soap 800g")
        for (i in 6 downTo 2) rule.onNodeWithContentDescription("Decrease quantity").performClick()
        rule.onNodeWithContentDescription("Remove item").performClick()
        rule.waitForPosText("The cart is empty")
    }

    /** A cart line's unit price: below the floor price (the cost, 110.00) it is refused; above it the sale is made at it. */
    @Test
    fun unitPriceFloor() {
        val vm = start.openPos()
        rule.addBySearch(vm, "soap")
        rule.onNodeWithText("Checkout").performClick()
        // The line's left side (its right side holds the quantity buttons).
        rule.onNode(hasContentDescription("Bar Soap 800g") and hasAnyDescendant(hasContentDescription("Increase quantity")))
            .performTouchInput { click(percentOffset(0.1f, 0.5f)) }
        rule.waitForPosText("Adjust unit price")
        // The price typed as the field's SetText action (focusing the field in this dialog recreates it under Robolectric).
        rule.onNode(hasSetTextAction() and hasText("145.00")).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("100")) }
        rule.waitForPosText("Price cannot go below floor price (KES 110.00)")
        rule.onNodeWithText("Set price").assertIsNotEnabled()
        rule.onNode(hasSetTextAction() and hasText("100")).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("120")) }
        // At the default screen's height the dialog squeezes its buttons' row to nothing: the button's click action.
        rule.onNodeWithText("Set price").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForPosText("Charge KES 120.00")

        rule.onNodeWithText("Charge KES 120.00").performScrollTo().performClick()
        rule.waitForPosText("Sale complete")
        val sale = Sales.data(start.server.store()).sales.all().maxBy { it.id }
        assertEquals(0, BigDecimal("120.00").compareTo(sale.lines.single().unitPrice))
        assertEquals(0, vm.cart.size)
    }
}
