package com.caldatec.snapcheck

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.pairing.DevicePairing
import app.pairing.Transport
import com.caldatec.CaldatecApplication
import com.caldatec.auth.AndroidKeyStoreStandIn
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.SessionManager
import com.caldatec.feature.scanner.data.ScannerRepository
import com.caldatec.feature.scanner.presentation.ScannerViewModel
import com.caldatec.stub.Pairing
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.google.android.gms.internal.mlkit_vision_barcode.hg
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Device pairing: a POS device id and a transport give a code, confirmed it pairs; a code the server dropped is refused. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2000dp")
class PairingTest {
    private lateinit var server: StubServer
    private val rule = createComposeRule()

    /** The stub server, signed in as the seeded owner (the session names the merchant, as the bootstrap stores it). */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            AndroidKeyStoreStandIn.install()
            server = StubServer.start(0)
            server.trustGlobally()
            BackendAddress.baseUrl = server.baseUrl()
            val app = ApplicationProvider.getApplicationContext<CaldatecApplication>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }

        override fun after() = server.stop()
    }).around(rule)
    private val paired = mutableListOf<DevicePairing>()

    private fun waitForText(text: String) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** The pairing screen with a code generated for a POS device over QR_CODE. */
    @Before
    fun generateCode() {
        val store = server.store()
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        val merchant = store.merchants.first { it.ownerUserId == owner.id }
        val app = ApplicationProvider.getApplicationContext<CaldatecApplication>()
        val session = app.graph.sessionManagerProvider.get() as SessionManager
        session.saveAuthToken(store.createSession(owner, merchant.id, null).token, "Token")
        session.saveStoreIds(merchant.id, store.storesOf(merchant.id)[0].id)
        val vm = ScannerViewModel(app.graph.scannerRepositoryProvider.get() as ScannerRepository)
        rule.setContent { hg.a({ paired += it }, {}, vm, currentComposer, 0, 0) }

        rule.onNode(hasSetTextAction()).performTextInput("POS-1")
        rule.onAllNodes(isSelectable())[Transport.QR_CODE.ordinal].performClick()
        rule.onNodeWithText("Generate Pairing Code").performClick()
        waitForText("Confirm Pairing")
        val pairing = Pairing.data(store).pairings.all().single()
        assertEquals("POS-1" to "QR_CODE", pairing.primaryDeviceId to pairing.transport)
        rule.onNodeWithText(pairing.pairingCode).assertExists()
    }

    @Test
    fun confirmedCodePairsTheDevice() {
        rule.onNodeWithText("Confirm Pairing").performClick()
        waitForText("Start Scanning")
        assertEquals(true, Pairing.data(server.store()).pairings.all().single().isActive)
        rule.onNodeWithText("Start Scanning").performClick()
        assertEquals("POS-1" to Transport.QR_CODE, paired.single().let { it.primaryDeviceId to it.transport })
    }

    @Test
    fun droppedCodeIsRefused() {
        Pairing.data(server.store()).pairings.clear()
        rule.onNodeWithText("Confirm Pairing").performClick()
        waitForText("Failed to confirm pairing: 404")
    }
}
