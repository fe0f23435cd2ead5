package com.caldatec.inventory

import android.app.Application
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.caldatec.feature.sales.inventory.InventoryFormViewModel
import com.caldatec.stub.Inventory
import com.caldatec.feature.sales.inventory.InventoryViewModel2
import com.google.android.gms.internal.mlkit_vision_barcode.wf
import com.google.android.gms.internal.mlkit_vision_barcode.xf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Product detail (sections, go to edit) and product edit (a missing name refused, save with a new picture). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProductDetailAndEditTest {
    private val backend = InventoryBackend()
    private val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)


    private fun rice() = backend.server.store().products.first { it.sku == "STP-002" }

    @Test
    fun detailShowsSectionsAndOpensEdit() {
        val edit = mutableListOf<Int>()
        val vm = InventoryViewModel2(backend.repository)
        rule.setContent { wf.b(rice().id, {}, { id: Int -> edit += id }, vm, currentComposer, 0, 0) }
        rule.waitForText("Rice 1kg")
        rule.onNodeWithText("Staples").assertExists()
        rule.onNodeWithText("KES 210.00").assertExists()
        rule.onNodeWithText("16.00%").performScrollTo()
        rule.onNodeWithContentDescription("Edit").performClick()
        assertEquals(listOf(rice().id), edit)
    }

    @Test
    fun editRefusesAMissingNameThenSaves() {
        var done = false
        val vm = InventoryFormViewModel(backend.repository)
        val picker = PickedImage.owner(rule.activity.contentResolver)
        rule.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides picker) {
                xf.a(rice().id, {}, { done = true }, vm, currentComposer, 0, 0)
            }
        }
        rule.waitForText("Rice 1kg")
        rule.onNodeWithText("Rice 1kg").performTextClearance()
        rule.onNodeWithText("Save Changes").performScrollTo().performClick()
        rule.waitForText("Product name is required")
        assertEquals("Rice 1kg", rice().name)

        rule.onNodeWithText("Product Name").performTextInput("Pishori Rice 1kg")
        rule.onNodeWithText("Choose Images").performScrollTo().performClick()
        rule.waitForText("1 new image(s) chosen")
        rule.onNodeWithText("Save Changes").performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.waitForIdle(); done }
        assertEquals("Pishori Rice 1kg", rice().name)
        assertTrue(rice().price.compareTo(java.math.BigDecimal("210")) == 0)
        assertEquals(1, Inventory.data(backend.server.store()).images[rice().id]!!.size)
    }
}
