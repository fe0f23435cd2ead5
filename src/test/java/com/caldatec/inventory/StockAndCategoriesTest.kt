package com.caldatec.inventory

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.shell.AppStart
import com.caldatec.stub.model.Product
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
        // Refresh reloads the stock balances: the soap restocked above its reorder level leaves one alert.
        start.server.store().products.first { it.sku == "HH-001" }.stock.replaceAll { _, _ -> java.math.BigDecimal("30") }
        rule.onNodeWithText("Refresh").performClick()
        rule.waitForText("30 in stock")
        rule.onNodeWithText("1").assertExists()
    }

    /** Over a page (100) of products: the untracked ones first by name, the tracked seeded ones past the first page still show. */
    @Test
    fun stockPastTheFirstPage() {
        val rule = start.rule
        val merchant = start.server.store().products.first { it.sku == "HH-001" }.merchantId
        for (i in 0 until 100) start.server.store().products.insert(Product().apply { merchantId = merchant; name = "A Service %03d".format(i); trackInventory = false })
        start.openFromDrawer("Stock Levels")
        rule.waitForText("Bar Soap 800g")
        rule.onNodeWithText("5").assertExists()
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
