package com.caldatec.sales

import android.Manifest
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.stub.camera.CameraFeed
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** The POS scanner: the barcode the camera reads is looked up and its product added to the cart. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PosScanTest {
    @get:Rule
    val start = salesStart()

    @Test
    fun scannedBarcodeAddsTheProduct() {
        val rule = start.rule
        start.openPos()
        CameraFeed.reset()
        shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA)
        rule.onNodeWithContentDescription("Scan barcode").performClick()
        rule.waitForText("Point the camera at the product's barcode")
        CameraFeed.show(CameraFeed.frame("ean13-6161101600101.png"))
        rule.waitForText("Point the camera at the product's barcode", present = false)
        rule.onNodeWithText("Checkout").performClick()
        rule.waitForText("Charge KES 50.00")
    }
}
