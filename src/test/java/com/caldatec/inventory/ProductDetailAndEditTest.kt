package com.caldatec.inventory

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.caldatec.stub.Inventory
import org.junit.Assert.assertEquals
import com.caldatec.shell.AppStart
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Product detail (its sections, then its edit form), from the products list. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProductDetailAndEditTest {
    @get:Rule
    val start = AppStart(signedIn = true)
    private val rule get() = start.rule

    /** Products, searched for rice, then its detail (the list stays composed underneath). */
    private fun openRiceDetail() {
        start.openFromDrawer("Products")
        rule.waitForText("Bar Soap 800g")
        rule.onNodeWithText("Search products...").performTextInput("rice")
        rule.waitForText("Bar Soap 800g", present = false)
        rule.onNodeWithText("Rice 1kg").performClick()
        rule.waitUntil(30_000) { rule.mainClock.advanceTimeByFrame(); rule.onAllNodesWithContentDescription("Edit").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun rice() = start.server.store().products.first { it.sku == "STP-002" }

    @Test
    fun detailShowsTheProductAndGoesToEdit() {
        openRiceDetail()
        listOf("Pricing", "Selling Price", "Details", "Inventory", "STP-002").forEach { rule.onAllNodesWithText(it).onLast().assertExists() }
        rule.onNodeWithContentDescription("Edit").performClick()
        rule.waitForText("Save Changes")
        rule.onNode(hasSetTextAction() and hasText("Rice 1kg")).assertExists()
    }

    /** Edit: a cleared name refused, then a new name and a picked picture saved (the form leaves; the detail shows the new name). */
    @Test
    fun editRefusesAMissingNameThenSavesWithAPicture() {
        openRiceDetail()
        rule.onNodeWithContentDescription("Edit").performClick()
        rule.waitForText("Save Changes")
        // The held clock moved on until the move to the form is over (the detail leaves the composition, as on a device).
        rule.mainClock.advanceTimeBy(2_000)
        rule.onNode(hasSetTextAction() and hasText("Rice 1kg")).performTextClearance()
        // The held clock lets no scroll happen: the button is clicked by its semantics action.
        rule.onNodeWithText("Save Changes").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("Product name is required")
        assertEquals("Rice 1kg", rice().name)

        // The emptied name field, found by its error (its name is a placeholder, still fading in on the held clock).
        rule.onNode(hasSetTextAction() and hasText("Product name is required")).performTextInput("Pishori Rice 1kg")
        rule.onNodeWithText("Choose Images").performSemanticsAction(SemanticsActions.OnClick)
        PickedImage.pick(rule.activity)
        rule.waitForText("1 new image(s) chosen")
        rule.onNodeWithText("Save Changes").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("Save Changes", present = false)
        assertEquals("Pishori Rice 1kg", rice().name)
        // Back on the detail, which shows the saved name.
        rule.waitForText("Pishori Rice 1kg")
        assertEquals(1, Inventory.data(start.server.store()).images[rice().id]!!.size)
    }
}
