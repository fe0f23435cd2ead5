package com.caldatec.inventory

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextContains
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

/** Add product as a cashier (product_submit only, from the bootstrap): review mode; a cost above the price refused; sent for review. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddProductForReviewTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        store.membershipsOf(store.userByIdentifier(Seed.OWNER_EMAIL).id).forEach { it.role = Roles.CASHIER }
    })

    @Test
    fun cashierSubmitsForReview() {
        val rule = start.rule
        start.openFromDrawer("Add Product")
        rule.waitForText("Submit for Review")
        rule.onNodeWithText("Product Name").performTextInput("Sugar 1kg")
        rule.onNodeWithText("Selling Price").performTextInput("150")
        rule.onNodeWithText("Cost Price").performTextInput("200")
        rule.onNodeWithText("Submit for Review").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("Cost price exceeds selling price")

        rule.onNodeWithText("Cost Price").performTextReplacement("100")
        rule.onNodeWithText("Submit for Review").performSemanticsAction(SemanticsActions.OnClick)
        val submissions = Inventory.data(start.server.store()).submissions
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); rule.mainClock.advanceTimeByFrame(); submissions.first { true } != null }
        assertEquals("Sugar 1kg", submissions.first { true }!!.payload.get("name").asString)
        assertNull(start.server.store().products.first { it.name == "Sugar 1kg" })
    }
}
