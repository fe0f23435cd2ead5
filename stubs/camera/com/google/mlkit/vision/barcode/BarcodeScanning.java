/*
 * Stand-in for ML Kit's BarcodeScanning (its on-device model cannot run under Robolectric), on the tests' class path
 * only (stubs/camera): the client it gives decodes frames with ZXing and answers ML Kit's own Barcode values.
 */
package com.google.mlkit.vision.barcode;

import com.caldatec.stub.camera.ZxingBarcodeScanner;

public class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner();
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner();
    }
}
