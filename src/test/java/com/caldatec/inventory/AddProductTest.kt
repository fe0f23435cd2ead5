package com.caldatec.inventory

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.android.gms.internal.mlkit_vision_barcode.tf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Add product as the owner (publish): the draft saved 30 s after an edit and restored on return, a duplicate barcode flagged and refused, publish. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddProductTest {
    private val backend = InventoryBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun draftRestoredDuplicateBarcodeRefusedThenPublished() {
        var created = 0
        var vm by mutableStateOf(backend.productFormViewModel())
        rule.mainClock.autoAdvance = false
        rule.setContent { key(vm) { tf.c({}, { created++ }, {}, {}, {}, null, vm, currentComposer, 0, 0) } }
        rule.waitForText("Publish Product")
        rule.onNodeWithText("Product Name").performTextInput("Sugar 1kg")
        rule.onNodeWithText("Selling Price").performTextInput("150")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        rule.waitUntil(10_000) { runBlocking { backend.drafts.latestDraft() } != null }

        vm = backend.productFormViewModel()
        rule.waitForText("Restore Draft?")
        rule.onNodeWithText("Restore").performClick()
        rule.waitForText("Sugar 1kg")

        rule.onNodeWithText("Barcode").performTextInput("6161101600132")
        rule.waitForText("6161101600132")
        rule.onNodeWithText("Barcode").performImeAction()
        rule.waitForText("This barcode is already assigned to \"Rice 1kg\".")
        rule.onNodeWithText("Publish Product").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("A product with this barcode already exists")
        assertEquals(0, created)

        rule.onNodeWithText("Barcode").performTextReplacement("6161101600999")
        rule.waitForText("6161101600999")
        rule.onNodeWithText("Publish Product").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); rule.mainClock.advanceTimeByFrame(); created == 1 }
        val sugar = backend.server.store().products.first { it.name == "Sugar 1kg" }
        assertEquals("6161101600999", sugar.barcode)
        assertEquals(0, sugar.price.compareTo(java.math.BigDecimal("150")))
        assertNull(runBlocking { backend.drafts.latestDraft() })
    }
}
