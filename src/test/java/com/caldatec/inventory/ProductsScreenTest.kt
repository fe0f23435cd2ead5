package com.caldatec.inventory

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.caldatec.feature.sales.inventory.InventoryViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.yf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Products: the seeded list, search, category filter, sort, delete with confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProductsScreenTest {
    private val backend = InventoryBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)


    @Test
    fun searchFilterSortAndDelete() {
        val opened = mutableListOf<Int>()
        val vm = InventoryViewModel(backend.repository)
        rule.setContent { yf.a({}, {}, { id: Int -> opened += id }, vm, currentComposer, 0, 0) }
        rule.waitForText("Bar Soap 800g")

        rule.onNodeWithText("Sort: Name").performClick()
        rule.onNodeWithText("Price").performClick()
        assertEquals("Mineral Water 500ml", vm.sortedProducts.first().product.name)

        rule.onNodeWithText("Beverages").performClick()
        rule.waitForText("Rice 1kg", present = false)
        rule.onNodeWithText("Orange Juice 1L").performClick()
        assertEquals(listOf(vm.products.value.first { it.product.name == "Orange Juice 1L" }.product.id), opened)

        rule.onNodeWithText("All").performClick()
        rule.onNodeWithText("Search products...").performTextInput("soap")
        rule.waitForText("Mineral Water 500ml", present = false)

        rule.onNodeWithText("Bar Soap 800g").performTouchInput { longClick() }
        rule.onNodeWithText("Delete").performClick()
        rule.waitForText("Product deleted successfully")
        assertNull(backend.server.store().products.first { it.name == "Bar Soap 800g" })
    }
}
