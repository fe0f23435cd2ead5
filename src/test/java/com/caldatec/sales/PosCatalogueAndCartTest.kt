package com.caldatec.sales

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.runtime.mutableStateOf
import com.caldatec.feature.sales.pos.BarcodeScannedHandler
import com.caldatec.feature.sales.pos.PosViewModel
import org.junit.Assert.assertEquals
import com.google.android.gms.internal.mlkit_vision_barcode.cg
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import sales.CurrencyCodes

/** The POS screen (cg.j) over the app's view model and repositories, its catalogue loaded from the stub server. */
fun ComposeContentTestRule.startPos(b: SalesBackend): PosViewModel {
    val vm = PosViewModel(CurrencyCodes(b.sales), b.inventory, b.customers, b.sales, b.sessionManager, b.moshi)
    setContent { cg.j({}, {}, {}, vm, currentComposer, 0, 0) }
    waitForPosText("Bar Soap 800g")
    return vm
}

fun ComposeContentTestRule.waitForPosText(text: String, present: Boolean = true) =
    waitFor { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

/** Search; enter adds the one match to the cart. */
fun ComposeContentTestRule.addBySearch(vm: PosViewModel, query: String) {
    val inCart = vm.cart.size
    onNodeWithText("Search items...").performTextInput(query)
    waitFor { vm.products.value.size == 1 }
    onNode(hasSetTextAction() and hasText(query)).performImeAction()
    waitFor { vm.cart.size == inCart + 1 }
}

// Screen size left at Robolectric's default: a size qualifier freezes dialogs holding a text field
// (robolectric/robolectric#8460).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PosCatalogueAndCartTest {
    private val backend = SalesBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    /** Products by category, search (enter adds the one match), lookup of a scanned barcode. */
    @Test
    fun categoriesSearchAndBarcode() {
        val vm = rule.startPos(backend)
        rule.onNodeWithText("Beverages").performClick()
        rule.waitForPosText("Mineral Water 500ml")
        rule.onNodeWithText("Bar Soap 800g").assertDoesNotExist()
        rule.onNodeWithText("All").performClick()
        rule.waitForPosText("Bar Soap 800g")

        rule.addBySearch(vm, "soap")

        // The scanner hands what it read to the handler the POS gives it (the lookup by barcode).
        BarcodeScannedHandler(vm, mutableStateOf(true), mutableStateOf(false)).invoke(" 6161101600101 ")
        rule.waitFor { vm.cart.size == 2 }
        assertEquals(listOf("Bar Soap 800g", "Mineral Water 500ml"), vm.cart.map { it.product.name })
    }

    /** Cart quantities against the stock, the total, decrease down to removal. */
    @Test
    fun cartQuantityAndStock() {
        val vm = rule.startPos(backend)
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
}
