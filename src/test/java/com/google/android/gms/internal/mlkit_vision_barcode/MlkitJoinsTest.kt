package com.google.android.gms.internal.mlkit_vision_barcode

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.google.android.gms.internal.mlkit_vision_common.e6_2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared joins of this package compose when called in post-compiler form (explicit composer and flags). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MlkitJoinsTest {
    val rule = createComposeRule()

    /** createComposeRule hosts ComponentActivity, which this app's manifest does not declare: register it first. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    @Test
    fun amountChipAndHeaderCompose() {
        rule.setContent {
            // xd.f with $default 14: modifier, large and colour defaulted (as SaleItemContent calls it).
            xd.f("KES 250", null, false, 0L, 1, 2, currentComposer, 0, 14)
            xd.c("Paid", null, 0L, 0L, currentComposer, 0, 12)
            wd.a("Welcome back", "Sign in to your account", { _: Any?, _: Any? -> Unit }, currentComposer, 0)
        }
        rule.onNodeWithText("KES 250").assertIsDisplayed()
        rule.onNodeWithText("Paid").assertIsDisplayed()
        rule.onNodeWithText("Sign in to your account").assertIsDisplayed()
    }

    @Test
    fun textFieldCutsToMaxLength() {
        var value by mutableStateOf("")
        rule.setContent {
            xd.a(
                value, { value = it }, null, false, false, false, false, 4, null, null, null, null, null,
                true, 0, 0, null, null, null, null, currentComposer, 0, 0, 0b1111_0000_0000_0000_0000 or 0b100,
            )
        }
        rule.onNodeWithText("0/4").assertIsDisplayed()
        rule.onNodeWithText("").performTextInput("123456")
        assertEquals("1234", value)
    }

    @Test
    fun rememberSaveableKeepsItsState() {
        val seen = mutableListOf<MutableState<Boolean>>()
        val tick = mutableStateOf(0)
        rule.setContent {
            tick.value
            seen += c2_2.a(arrayOf(), null, { mutableStateOf(false) }, currentComposer, 6)
        }
        rule.runOnIdle { tick.value = 1 }
        rule.waitForIdle()
        assertEquals(2, seen.size)
        assertEquals(true, seen[0] === seen[1])
        assertEquals(listOf("x"), e6_2.a("x"))
        assertEquals(0x1_4120_0000L, fe.d(10))
    }
}
