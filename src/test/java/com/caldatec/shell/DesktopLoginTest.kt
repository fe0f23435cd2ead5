package com.caldatec.shell

import com.caldatec.account.waitForText
import com.caldatec.auth.waitFor
import com.caldatec.inventory.openFromDrawer
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import com.caldatec.stub.DesktopLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * Desktop sign-in by QR: the scanned payload is approved and its pairing code and expiry kept for the screen; a
 * malformed payload gives an error. The seed owner is not staff: no Dev Tools in the drawer, no desktop sign-in in
 * Security (neither route exists for him).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DesktopLoginTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun approveThenMalformed() {
        val rule = start.rule
        val vm = rule.activity.getUpdateViewModel()
        val payload = """{"type":"caldatec.desktop_login_request","code_challenge":"abc","code_challenge_method":"S256","state":"s1","redirect_uri":"http://127.0.0.1:5000/cb","device_label":"Till 2"}"""
        rule.runOnUiThread { vm.approveDesktopLoginQr("caldatec://desktop-login?payload=" + Uri.encode(payload)) }
        rule.waitFor { !vm.desktopLoginApproval.value.isApproving }
        assertEquals(null, vm.desktopLoginApproval.value.errorMessage)
        val approval = DesktopLogin.approvals(start.server.store()).single()
        assertEquals(approval.displayCode, vm.desktopLoginApproval.value.displayCode)
        assertEquals("Till 2", approval.deviceLabel)
        assertNotNull(vm.desktopLoginApproval.value.expiresInSeconds)

        rule.runOnUiThread { vm.approveDesktopLoginQr("""{"type":"something_else"}""") }
        rule.waitFor { vm.desktopLoginApproval.value.errorMessage != null }
        assertEquals(1, DesktopLogin.approvals(start.server.store()).size)
    }

    @Test
    fun notStaffHasNoDevToolsOrDesktopSignIn() {
        val rule = start.rule
        rule.waitForText("Help & Support")
        rule.onNodeWithText("Dev Tools").assertDoesNotExist()
        start.openFromDrawer("Security")
        rule.waitForText("MFA Summary")
        rule.onNodeWithText("Desktop sign-in").assertDoesNotExist()
    }
}
