package com.caldatec.sales

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.caldatec.feature.sales.detail.SaleDetailViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.rf
import java.io.File
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Sale detail: the seeded sale loads; its receipt PDF is saved to the cache and opened; share as text; ask the assistant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class SaleDetailScreenTest {
    private val backend = SalesBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun receiptPdfShareAndAskAssistant() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prompts = mutableListOf<String>()
        val vm = SaleDetailViewModel(n_2(backend.sales), backend.sales)
        rule.setContent { rf.b("2", {}, { prompt: String -> prompts += prompt }, vm, currentComposer, 0, 0) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Grace Achieng").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithContentDescription("Save Receipt").performClick()
        rule.waitUntil(10_000) { rule.waitForIdle(); shadowOf(app).peekNextStartedActivity() != null }
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("com.caldatec.fileprovider", view.data!!.authority)
        val pdf = File(app.cacheDir, "receipt-S-000002.pdf")
        assertTrue(pdf.readBytes().decodeToString(0, 5) == "%PDF-")

        rule.onNodeWithContentDescription("Share").performClick()
        val text = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("S-000002\nStatus: COMPLETED\nTotal: KES ") && "Customer: Grace Achieng" in text)

        rule.onNodeWithContentDescription("Ask Assistant").performClick()
        assertTrue(prompts.single().startsWith("I am viewing sale S-000002."))
    }
}
