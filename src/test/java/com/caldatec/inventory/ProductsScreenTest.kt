package com.caldatec.inventory

import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.caldatec.shell.AppStart
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** Products (from the drawer): the seeded list, sort, category filter, search, delete with confirmation; the stock chips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // the header (search, category and stock chips) leaves a phone-sized list
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProductsScreenTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun sortFilterSearchAndDelete() {
        val rule = start.rule
        start.openFromDrawer("Products")
        rule.waitForText("Bar Soap 800g")
        rule.onNodeWithText("Sort: Name").performClick()
        rule.waitForText("Price")
        rule.onNodeWithText("Price").performClick()
        rule.waitForText("Sort: Price")

        rule.onNodeWithText("Beverages").performClick()
        rule.waitForText("Rice 1kg", present = false)
        rule.onNodeWithText("Orange Juice 1L").assertExists()

        rule.onNodeWithText("All").performClick()
        rule.onNodeWithText("Search products...").performTextInput("soap")
        rule.waitForText("Mineral Water 500ml", present = false)

        rule.onNodeWithText("Bar Soap 800g").performTouchInput { longClick() }
        rule.onNodeWithText("Delete").performClick()
        rule.waitForText("Product deleted successfully")
        assertNull(start.server.store().products.first { it.name == "Bar Soap 800g" })
    }

    @Test
    fun lowAndOutOfStockChips() {
        val rule = start.rule
        // Seeded: Bar Soap 6 (under its reorder level of 10), the rest above it; Rice now has none.
        start.server.store().products.first { it.name == "Rice 1kg" }.stock.replaceAll { _, _ -> BigDecimal.ZERO }
        start.openFromDrawer("Products")
        rule.waitForText("Maize Flour 2kg")
        rule.waitForText("Low Stock") // the stock chips show once the categories are in
        rule.onNodeWithText("Low Stock").performClick()
        rule.waitForText("Maize Flour 2kg", present = false)
        rule.onNodeWithText("Bar Soap 800g").assertExists()

        rule.onNodeWithText("Low Stock").performClick()
        rule.onNodeWithText("Out of Stock").performClick()
        rule.waitForText("Bar Soap 800g", present = false)
        rule.onNodeWithText("Rice 1kg").assertExists()
    }
}
