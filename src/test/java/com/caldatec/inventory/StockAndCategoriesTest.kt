package com.caldatec.inventory

import androidx.compose.ui.test.onNodeWithText
import com.caldatec.shell.AppStart
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Stock levels (total, low stock alerts, each product's stock) and the categories list, from the drawer. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StockAndCategoriesTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store -> store.products.first { it.sku == "BEV-002" }.stock.replaceAll { _, _ -> java.math.BigDecimal.ZERO } })

    @Test
    fun stockLevels() {
        val rule = start.rule
        start.openFromDrawer("Stock Levels")
        rule.waitForText("Bar Soap 800g")
        rule.onNodeWithText("Total Products").assertExists()
        rule.onNodeWithText("5").assertExists()
        rule.onNodeWithText("Low Stock Alerts").assertExists()
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithText("6 in stock").assertExists()
        rule.onNodeWithText("Out of stock").assertExists()
    }

    @Test
    fun categories() {
        val rule = start.rule
        start.openFromDrawer("Categories")
        rule.waitForText("Household")
        rule.onNodeWithText("Beverages").assertExists()
        rule.onNodeWithText("Staples").assertExists()
    }
}
