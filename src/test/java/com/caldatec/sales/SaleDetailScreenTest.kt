/*
 * Opens S-000002's detail from the dashboard's "See all" list and checks its actions in turn. The
 * checks cover the receipt PDF written to the cache and handed to a viewer, the shared text, and
 * the prompt handed to the assistant. Started activities are read from the application's shadow,
 * one at a time, in the order the actions ran.
 */
package com.caldatec.sales

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.shell.AppStart
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Sale detail (from the dashboard: "See all", then a sale in the list): it loads; its receipt PDF is saved to the cache and opened; share as text; ask the assistant. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class SaleDetailScreenTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun receiptPdfShareAndAskAssistant() {
        val rule = start.rule
        val app = start.app
        // Dismisses the update dialog with "Later" before the dashboard can be used.
        rule.waitFor { rule.onAllNodesWithText("Later").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Later").performClick()
        rule.waitFor { rule.onAllNodesWithText("See all").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("See all").performClick()
        rule.waitFor { rule.onAllNodesWithText("S-000002").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("S-000002").performClick()
        rule.waitFor { rule.onAllNodesWithContentDescription("Save Receipt").fetchSemanticsNodes().isNotEmpty() }
        // The customer's name shows once the detail has loaded.
        rule.waitFor { rule.onAllNodesWithText("Grace Achieng").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithContentDescription("Save Receipt").performClick()
        // Waits until an activity start has been recorded, since the PDF is written before the
        // viewer is launched.
        rule.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The PDF reaches the viewer as a content URI under the app's FileProvider authority.
        assertEquals("com.caldatec.fileprovider", view.data!!.authority)
        val pdf = File(app.cacheDir, "receipt-S-000002.pdf")
        // The first five bytes "%PDF-" are the PDF file header.
        assertTrue(pdf.readBytes().decodeToString(0, 5) == "%PDF-")

        rule.onNodeWithContentDescription("Share").performClick()
        // Share starts a chooser, and the actual share intent sits in its `EXTRA_INTENT`.
        val text = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the failure message, so a mismatch prints what was shared.
        assertTrue(text, text.startsWith("S-000002\nStatus: COMPLETED\nTotal: KES ") && "Customer: Grace Achieng" in text)

        rule.onNodeWithContentDescription("Ask Assistant").performClick()
        // The substring match lets the assistant's message carry more text after the sale
        // reference.
        rule.waitFor { rule.onAllNodesWithText("I am viewing sale S-000002.", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
