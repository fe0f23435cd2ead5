package com.caldatec.inventory

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.caldatec.shell.AppStart
import com.caldatec.stub.model.Product
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** Products: 25 on the server, a page of 20 shown, the next page loaded at the list's end (or by a stock chip that leaves no row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // the header (search, category and stock chips) leaves a phone-sized list
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProductsPagingTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        val water = store.products.first { it.sku == "BEV-001" }
        for (i in 0 until 20) store.products.insert(Product().apply {
            merchantId = water.merchantId
            categoryId = water.categoryId
            name = "Tea Pack %02d".format(i)
            sku = "TEA-%02d".format(i)
            price = water.price
            stock.putAll(water.stock)
        })
    })

    @Test
    fun loadsTheNextPageAtTheEnd() {
        val rule = start.rule
        start.openFromDrawer("Products")
        rule.waitForText("Showing 20 of 25 products")
        // The count shows with the first page, the list once the load's spinner goes.
        rule.waitForNode(hasScrollToIndexAction())
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(19)
        rule.waitForText("Showing 25 of 25 products")
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(24)
        rule.waitForText("Tea Pack 19")
    }

    @Test
    fun outOfStockChipFindsTheProductOnPage2() {
        val rule = start.rule
        start.server.store().products.first { it.name == "Tea Pack 19" }.stock.replaceAll { _, _ -> BigDecimal.ZERO }
        start.openFromDrawer("Products")
        rule.waitForText("Showing 20 of 25 products")
        rule.waitForText("Out of Stock") // the stock chips show once the categories are in
        rule.onNodeWithText("Out of Stock").performClick()
        rule.waitForText("Tea Pack 19")
        rule.waitForText("Showing 1 of 25 products")
    }
}
