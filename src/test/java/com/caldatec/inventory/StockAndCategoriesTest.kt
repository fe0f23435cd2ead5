package com.caldatec.inventory

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.caldatec.feature.sales.inventory.InventoryViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.sf
import com.google.android.gms.internal.mlkit_vision_barcode.zf
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Stock levels (total, low stock alerts, each product's stock) and the categories list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StockAndCategoriesTest {
    private val backend = InventoryBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)


    @Test
    fun stockLevels() {
        backend.server.store().products.first { it.sku == "BEV-002" }.stock.replaceAll { _, _ -> java.math.BigDecimal.ZERO }
        val vm = InventoryViewModel(backend.repository)
        rule.mainClock.autoAdvance = false
        rule.setContent { zf.a({}, vm, currentComposer, 0, 0) }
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
        val vm = InventoryViewModel(backend.repository)
        rule.mainClock.autoAdvance = false
        rule.setContent { sf.a({}, vm, currentComposer, 0, 0) }
        rule.waitForText("Household")
        rule.onNodeWithText("Beverages").assertExists()
        rule.onNodeWithText("Staples").assertExists()
    }
}
