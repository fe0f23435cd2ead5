package com.caldatec.inventory

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.caldatec.shell.AppStart
import com.caldatec.stub.Inventory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Product detail (sections, go to edit) and product edit (a missing name refused, save with a new picture), from the products list. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProductDetailAndEditTest {
    @get:Rule
    val start = AppStart(signedIn = true)
    private val rule get() = start.rule

    private fun rice() = start.server.store().products.first { it.sku == "STP-002" }

    @Test
    fun detailThenEditRefusesAMissingNameThenSaves() {
        start.openFromDrawer("Products")
        rule.waitForText("Bar Soap 800g")
        rule.onNodeWithText("Search products...").performTextInput("rice")
        rule.waitForText("Bar Soap 800g", present = false)
        rule.onNodeWithText("Rice 1kg").performClick()
        rule.waitUntil(30_000) { rule.mainClock.advanceTimeByFrame(); rule.onAllNodesWithContentDescription("Edit").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Edit").performClick()
        rule.waitForText("Save Changes")
        rule.onNodeWithText("Rice 1kg").performTextClearance()
        rule.onNodeWithText("Save Changes").performScrollTo().performClick()
        rule.waitForText("Product name is required")
        assertEquals("Rice 1kg", rice().name)

        rule.onNodeWithText("Product Name").performTextInput("Pishori Rice 1kg")
        rule.onNodeWithText("Choose Images").performScrollTo().performClick()
        PickedImage.pick(rule.activity)
        rule.waitForText("1 new image(s) chosen")
        rule.onNodeWithText("Save Changes").performScrollTo().performClick()
        rule.waitForText("Save Changes", present = false)
        assertEquals("Pishori Rice 1kg", rice().name)
        assertTrue(rice().price.compareTo(java.math.BigDecimal("210")) == 0)
        assertEquals(1, Inventory.data(start.server.store()).images[rice().id]!!.size)
    }
}
