package com.caldatec.snapcheck

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.pairing.Transport
import com.caldatec.auth.waitFor
import com.caldatec.feature.scanner.data.ScannerRepository
import com.caldatec.shell.AppStart
import com.caldatec.stub.Pairing
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Device pairing: a POS device id and a transport give a code, confirmed it pairs; a code the server dropped is refused. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2000dp")
class PairingTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    /** The pairing screen with a code generated for a POS device over QR_CODE. */
    @Before
    fun generateCode() {
        val rule = start.rule
        start.landed()
        // No screen of the app opens "pairing" (its graph registers it): the test goes there as the route names it.
        rule.runOnUiThread { start.navController().navigate("pairing") }
        start.waitForText("Generate Pairing Code")
        rule.onNode(hasSetTextAction()).performTextInput("POS-1")
        rule.onAllNodes(isSelectable())[Transport.QR_CODE.ordinal].performClick()
        rule.onNodeWithText("Generate Pairing Code").performClick()
        start.waitForText("Confirm Pairing")
        val pairing = Pairing.data(start.server.store()).pairings.all().single()
        assertEquals("POS-1" to "QR_CODE", pairing.primaryDeviceId to pairing.transport)
        rule.onNodeWithText(pairing.pairingCode).assertExists()
    }

    @Test
    fun confirmedCodePairsTheDevice() {
        start.rule.onNodeWithText("Confirm Pairing").performClick()
        start.waitForText("Start Scanning")
        assertEquals(true, Pairing.data(start.server.store()).pairings.all().single().isActive)
        start.rule.onNodeWithText("Start Scanning").performClick()
        start.rule.waitFor { start.navController().currentBackStackEntry?.destination?.route == "scanner" }
        val paired = (start.app.graph.scannerRepositoryProvider.get() as ScannerRepository).activePairing()!!
        assertEquals("POS-1" to Transport.QR_CODE, paired.primaryDeviceId to paired.transport)
    }

    @Test
    fun droppedCodeIsRefused() {
        Pairing.data(start.server.store()).pairings.clear()
        start.rule.onNodeWithText("Confirm Pairing").performClick()
        start.waitForText("Failed to confirm pairing: 404")
    }
}
