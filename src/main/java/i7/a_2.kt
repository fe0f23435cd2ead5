package i7

/** com.google.mlkit.vision.barcode.BarcodeScanner. */
typealias a_2 = com.google.mlkit.vision.barcode.BarcodeScanner
