package com.caldatec.account

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import com.google.android.gms.internal.mlkit_vision_barcode.ce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.time.Instant

/** MFA manager: set primary, regenerate and copy backup codes, disable; one method's setup and verify. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class MfaManageTest {
    private val backend = AccountBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun methods() = Mfa.of(backend.server.store(), backend.server.store().userByIdentifier(Seed.OWNER_EMAIL).id)

    private fun confirmInDialog(label: String) = rule.tapInDialog(label)

    @Test
    fun setPrimaryRegenerateCopyAndDisable() {
        val m = methods()
        m.totpSecret = Mfa.newSecret()
        m.emailAddress = Seed.OWNER_EMAIL
        m.primary = "authenticator"
        m.backupCodes.add("1111-2222")
        val vm = backend.securityViewModel()
        rule.setContent { ce.a({}, { _: String -> }, vm, currentComposer, 0, 0) }
        rule.waitForText("Email to ${Seed.OWNER_EMAIL}")

        rule.onNode(hasText("Set primary")).performScrollTo().tap()
        confirmInDialog("Set primary")
        rule.poll { m.primary == "email" }

        rule.onNode(hasText("Regenerate backup codes")).performScrollTo().tap()
        confirmInDialog("Regenerate")
        rule.waitForText("New backup codes")
        assertTrue("1111-2222" !in m.backupCodes)
        rule.onNode(hasText("Copy all")).performScrollTo().tap()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals(m.backupCodes.joinToString("\n"), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The authenticator, no longer primary, is the first row.
        rule.onAllNodesWithText("Disable").onFirst().performScrollTo().tap()
        confirmInDialog("Disable")
        rule.poll { m.totpSecret == null }
        assertEquals("email", m.primary)
    }

    @Test
    fun authenticatorSetupAndVerify() {
        val vm = backend.securityViewModel()
        rule.setContent { ce.b("authenticator", {}, {}, vm, currentComposer, 0, 0) }
        rule.poll { methods().pending["authenticator"] != null }
        val secret = methods().pending["authenticator"]!!.secret
        rule.waitForText("Provisioning URI")
        rule.onNode(hasText("Show")).performScrollTo().tap()
        rule.waitForText(secret)

        rule.onNode(hasSetTextAction() and hasText("6-digit verification Code")).performScrollTo()
            .performTextInput(Mfa.totp(secret, Instant.now()))
        rule.onNode(hasText("Verify and Enable MFA")).performScrollTo().tap()
        rule.poll { methods().totpSecret == secret }
        assertNull(methods().pending["authenticator"])
    }
}
