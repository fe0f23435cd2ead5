/*
 * Checks that a barcode seen by the POS camera puts that product into the cart. The test grants
 * the camera permission, opens the POS through `openPos`, taps the scanner, then feeds one frame
 * to the camera stub. It checks the view model's cart and the screen. `CameraFeed` is reset in
 * `@Before`, so every test starts with a fresh feed.
 */
package com.caldatec.sales

import android.Manifest
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.caldatec.shell.AppStart
import com.caldatec.stub.camera.CameraFeed
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** The POS's barcode scanner: the product whose barcode the camera sees goes into the cart. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PosScanTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Before
    fun camera() {
        CameraFeed.reset()
        // Granted on the application's shadow before any screen opens, so the scanner's camera use
        // meets an already-granted permission.
        shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun scannedBarcodeAddsTheProduct() {
        val vm = start.openPos()
        start.rule.onNodeWithContentDescription("Scan barcode").performClick()
        // The frame is fed only after the scanner has been tapped open.
        CameraFeed.show(CameraFeed.frame("ean13-6161101600101.png"))
        // Polls the view model's cart while idling the main looper, for up to 30 s.
        start.rule.waitFor { vm.cart.size == 1 }
        assertEquals("Mineral Water 500ml", vm.cart.single().product.name)
        // Waits until no node with the text "Scan barcode" remains, i.e. the scanner is gone after
        // the scan.
        start.rule.waitForPosText("Scan barcode", present = false)
    }
}
