package com.caldatec.snapcheck

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.pairing.PairingGenerateResult
import app.pairing.ScanSuccess
import app.pairing.Transport
import com.caldatec.auth.waitFor
import com.caldatec.feature.scanner.data.ScannerRepository
import com.caldatec.shell.AppStart
import com.caldatec.stub.Pairing
import com.caldatec.stub.Seed
import com.caldatec.stub.camera.CameraFeed
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Companion scanner: a barcode the camera sees goes to the paired POS device (a direct transport shows its error); a refused camera. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2000dp")
class ScannerTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Before
    fun cameraAndBluetooth() {
        CameraFeed.reset()
        // ML Kit's start-up provider (in the manifest) does this at app start; Robolectric starts no providers.
        MlKitContext.initializeIfNeeded(start.app)
        shadowOf(start.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    }

    /** Pairs the app's scanner repository with a POS device (as the pairing screen does), then reloads the scanner's state. */
    private fun pair(transport: Transport) {
        val scanner = start.app.graph.scannerRepositoryProvider.get() as ScannerRepository
        val store = start.server.store()
        val merchantId = store.merchants.first { it.ownerUserId == store.userByIdentifier(Seed.OWNER_EMAIL).id }.id
        runBlocking {
            val code = (scanner.generatePairing(merchantId, "POS-1", transport) as ScanSuccess<PairingGenerateResult>).data.pairingCode
            scanner.confirmPairing(merchantId, code)
        }
        start.rule.onNodeWithContentDescription("Menu").performClick()
    }

    @Test
    fun scannedBarcodeIsPushedToThePairedPos() {
        shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA)
        val frame = CameraFeed.frame("ean13-6161101600101.png")
        val events = Pairing.data(start.server.store()).events
        start.openFromDrawer("Scanner")
        start.waitForText("Scanner & OTA Sync")
        // A WebSocket pairing sends straight to the POS device, which this phone cannot reach: the error shows.
        pair(Transport.WEBSOCKET)
        CameraFeed.show(frame)
        start.waitForText("Send failed: WebSocket send failed")

        pair(Transport.QR_CODE)
        // The analyzer takes the next barcode 1.5 s after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        CameraFeed.show(frame)
        start.rule.waitFor { events.size() > 0 }
        assertEquals("6161101600101", events.all().single().barcode)
    }

    @Test
    fun refusedCameraShowsTheSettingsPath() {
        start.openFromDrawer("Scanner")
        start.waitForText("Scanner & OTA Sync")
        val request = shadowOf(start.rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        start.rule.runOnUiThread {
            start.rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        start.waitForText("Open Settings")
        start.rule.onNodeWithText("Open Settings").performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(start.app).nextStartedActivity.action)
    }
}
