package com.caldatec.inventory

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.core.common.SharedStateHolder
import com.caldatec.feature.sales.inventory.data.local.ProductDraftRepository
import com.caldatec.shell.AppStart
import com.caldatec.stub.Inventory
import com.caldatec.stub.Roles
import com.caldatec.stub.Seed
import com.caldatec.stub.camera.CameraFeed
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * Add product as the owner (publish), from the drawer: the draft saved 30 s after an edit and restored when the app
 * comes back after the system ended it, a barcode scanned with the camera (scanner stand-in) filling the form and
 * found on another product, so refused; publish.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddProductTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun draftRestoredScannedDuplicateRefusedThenPublished() {
        val rule = start.rule
        val drafts = start.app.graph.productDraftRepositoryProvider.get() as ProductDraftRepository
        shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA)
        // ML Kit's start-up provider (in the manifest) does this at app start; Robolectric starts no providers.
        MlKitContext.initializeIfNeeded(start.app)
        CameraFeed.reset()
        SharedStateHolder.currentState.value = null
        start.openFromDrawer("Add Product")
        rule.waitForText("Publish Product")
        rule.onNodeWithText("Product Name").performTextInput("Sugar 1kg")
        rule.onNodeWithText("Selling Price").performTextInput("150")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        rule.waitUntil(30_000) { runBlocking { drafts.latestDraft() } != null }

        // The system ends the app in the background; back in it, the form offers the draft.
        rule.activityRule.scenario.onActivity { it.viewModelStore.clear() }
        rule.activityRule.scenario.recreate()
        rule.waitForText("Restore Draft?")
        rule.onNodeWithText("Restore").performClick()
        rule.waitForText("Sugar 1kg")

        rule.onNodeWithText("Scan").performSemanticsAction(SemanticsActions.OnClick)
        CameraFeed.show(CameraFeed.frame("ean13-6161101600101.png"))
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); rule.mainClock.advanceTimeByFrame(); SharedStateHolder.currentState.value != null }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("This barcode is already assigned to \"Mineral Water 500ml\".")
        rule.onNodeWithText("Barcode").assertTextContains("6161101600101")
        rule.onNodeWithText("Publish Product").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("A product with this barcode already exists")
        assertNull(start.server.store().products.first { it.name == "Sugar 1kg" })

        rule.onNodeWithText("Barcode").performTextReplacement("6161101600999")
        rule.waitForText("6161101600999")
        rule.onNodeWithText("Publish Product").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); rule.mainClock.advanceTimeByFrame(); start.server.store().products.first { it.name == "Sugar 1kg" } != null }
        val sugar = start.server.store().products.first { it.name == "Sugar 1kg" }
        assertEquals("6161101600999", sugar.barcode)
        assertEquals(0, sugar.price.compareTo(java.math.BigDecimal("150")))
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { drafts.latestDraft() } == null }
    }
}

/** Add product as a cashier (product_submit only, from the bootstrap): review mode; a cost above the price refused; sent for review (with a photo). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddProductForReviewTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        store.membershipsOf(store.userByIdentifier(Seed.OWNER_EMAIL).id).forEach { it.role = Roles.CASHIER }
    })

    /** Opens the form and fills in the product's name and selling price. */
    private fun openFormWithSugar() {
        start.openFromDrawer("Add Product")
        start.rule.waitForText("Submit for Review")
        start.rule.onNodeWithText("Product Name").performTextInput("Sugar 1kg")
        start.rule.onNodeWithText("Selling Price").performTextInput("150")
    }

    /** Submits the form and waits for the submission the server receives. */
    private fun submitAndWait(): Inventory.Submission {
        val rule = start.rule
        rule.onNodeWithText("Submit for Review").performSemanticsAction(SemanticsActions.OnClick)
        val submissions = Inventory.data(start.server.store()).submissions
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); rule.mainClock.advanceTimeByFrame(); submissions.first { true } != null }
        return submissions.first { true }!!
    }

    @Test
    fun cashierSubmitsForReview() {
        val rule = start.rule
        openFormWithSugar()
        rule.onNodeWithText("Cost Price").performTextInput("200")
        rule.onNodeWithText("Submit for Review").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("Cost price exceeds selling price")

        rule.onNodeWithText("Cost Price").performTextReplacement("100")
        assertEquals("Sugar 1kg", submitAndWait().payload.get("name").asString)
        assertNull(start.server.store().products.first { it.name == "Sugar 1kg" })
    }

    @Test
    fun photoSentWithTheSubmission() {
        val rule = start.rule
        openFormWithSugar()
        rule.onNodeWithText("Add product photos").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("Choose Images")
        rule.onNodeWithText("Choose Images").performSemanticsAction(SemanticsActions.OnClick)
        PickedImage.pick(rule.activity)
        rule.waitForText("1 photo(s)")
        assertEquals(1, submitAndWait().imageCount)
    }
}

/** Add product as a member whose role (a viewer) may neither create nor submit products: the permission-required screen. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddProductNotPermittedTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        store.membershipsOf(store.userByIdentifier(Seed.OWNER_EMAIL).id).forEach { it.role = Roles.VIEWER }
    })

    @Test
    fun viewerGetsPermissionRequired() {
        val rule = start.rule
        // The drawer offers no Add Product to this role; the products list's add button still opens the screen.
        start.openFromDrawer("Products")
        rule.waitForText("Manage product catalog")
        rule.onAllNodesWithContentDescription("Add Product")[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("Permission Required")
        rule.onNodeWithText("You don't have permission to add products. Contact your store owner or manager for access.").assertExists()
        rule.onNodeWithText("Product Name").assertDoesNotExist()
    }
}

/** Add product as the owner with the form's other sections (unit, type, tax, wholesale, expiry, a variant): published with them. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddProductSectionsTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun sectionsReachTheServer() {
        val rule = start.rule
        SharedStateHolder.currentState.value = null // the last scan of an earlier test in this process
        start.openFromDrawer("Add Product")
        rule.waitForText("Publish Product")
        rule.onNodeWithText("Product Name").performTextInput("Green Tea 250g")
        rule.onNodeWithText("Selling Price").performTextInput("150")
        rule.pick("Pieces (pcs)", "Kilogram (kg)")
        rule.pick("PHYSICAL", "DIGITAL")
        rule.pick("16.00", "8.00")
        rule.flip("Wholesale Pricing")
        rule.waitForText("Min Wholesale Qty")
        rule.onNodeWithText("Min Wholesale Qty").performTextReplacement("12")
        rule.flip("Track Expiry")
        rule.onNodeWithText("Add Variant").performSemanticsAction(SemanticsActions.OnClick)
        // Each edit of the variant row is made on the row drawn after the one before (as typing does).
        for ((field, value) in listOf("Variant name" to "Large", "Price *" to "160", "Stock" to "7")) {
            rule.waitForText(field)
            rule.onNodeWithText(field).performTextInput(value)
            rule.waitForText(value)
        }
        rule.onNodeWithText("Publish Product").performSemanticsAction(SemanticsActions.OnClick)
        val products = start.server.store().products
        val variants = Inventory.data(start.server.store()).variants
        // The server stores the product first and its variants after it.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); rule.mainClock.advanceTimeByFrame(); products.first { it.name == "Green Tea 250g" }?.let { it.id in variants } == true }
        val tea = products.first { it.name == "Green Tea 250g" }!!
        assertEquals(listOf("kg", "DIGITAL", "8.00", "12"), listOf(tea.unit, tea.productType, tea.taxRate.toPlainString(), tea.minimumWholesaleQuantity.toPlainString()))
        assertTrue(tea.isWholesaleEnabled && tea.trackExpiry)
        val variant = variants.getValue(tea.id).single()
        assertEquals(listOf("Large", "160", "7"), listOf(variant.name, variant.price.toPlainString(), variant.stock.values.single().toPlainString()))
    }

    /** Opens the picker showing [current] and chooses [choice] from its menu. */
    private fun ComposeContentTestRule.pick(current: String, choice: String) {
        waitForText(current)
        onNodeWithText(current).performSemanticsAction(SemanticsActions.OnClick)
        waitForText(choice)
        onNodeWithText(choice).performSemanticsAction(SemanticsActions.OnClick)
        waitForText(current, present = false)
    }

    /** Flips the switch of the row labelled [label]: the first switch after the label among its siblings. */
    private fun ComposeContentTestRule.flip(label: String) {
        val text = onNodeWithText(label).fetchSemanticsNode()
        val row = text.parent!!.children
        val id = row.drop(row.indexOfFirst { it.id == text.id }).first { SemanticsProperties.ToggleableState in it.config }.id
        onNode(SemanticsMatcher("the switch of $label") { it.id == id }).performSemanticsAction(SemanticsActions.OnClick)
    }
}
