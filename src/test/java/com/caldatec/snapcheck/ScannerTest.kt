package com.caldatec.snapcheck

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.pairing.PairingGenerateResult
import app.pairing.ScanSuccess
import app.pairing.Transport
import com.caldatec.feature.scanner.presentation.ScannerViewModel
import com.caldatec.feature.scanner.presentation.ScannerViewModel2
import com.caldatec.stub.Pairing
import com.caldatec.stub.camera.CameraFeed
import com.google.android.gms.internal.mlkit_vision_barcode.ig
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Companion scanner: a barcode the camera sees goes to the paired POS device (a direct transport shows its error); a refused camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScannerTest {
    private val backend = SnapCheckBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /** Pairs the app's scanner repository with a POS device (as the pairing screen does). */
    private fun pair(transport: Transport) = runBlocking {
        val code = (backend.scanner.generatePairing(backend.merchantId, "POS-1", transport) as ScanSuccess<PairingGenerateResult>).data.pairingCode
        backend.scanner.confirmPairing(backend.merchantId, code)
    }

    /** The scanner screen, its camera answered by [answer] (the system's permission dialog). */
    private fun showScanner(answer: Int) {
        val vm = ScannerViewModel(backend.scanner)
        // The scanner screen's second view model, as the app's DI would hand it over (the shell's start is not in yet).
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, viewModelFactory { initializer { ScannerViewModel2(backend.scanner) } })[ScannerViewModel2::class.java]
        val results = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, answer, null)
                }
            }
        }
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalActivityResultRegistryOwner provides results) {
                ig.a({}, vm, currentComposer, 0, 0)
            }
        }
    }

    @Test
    fun scannedBarcodeIsPushedToThePairedPos() {
        shadowOf(backend.app).grantPermissions(Manifest.permission.CAMERA)
        val frame = CameraFeed.frame("ean13-6161101600101.png")
        val events = Pairing.data(backend.server.store()).events
        // A WebSocket pairing sends straight to the POS device, which this phone cannot reach: the error shows.
        pair(Transport.WEBSOCKET)
        showScanner(Activity.RESULT_OK)
        CameraFeed.show(frame)
        waitFor { rule.onAllNodesWithText("Send failed: WebSocket send failed").fetchSemanticsNodes().isNotEmpty() }

        pair(Transport.QR_CODE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        CameraFeed.show(frame)
        waitFor { events.size() > 0 }
        assertEquals("6161101600101", events.all().single().barcode)
    }

    @Test
    fun refusedCameraShowsTheSettingsPath() {
        showScanner(Activity.RESULT_CANCELED)
        waitFor { rule.onAllNodesWithText("Open Settings").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Open Settings").performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(backend.app).nextStartedActivity.action)
    }
}
