package k7

/** com.google.mlkit.vision.barcode.common.Barcode. */
typealias a_2 = com.google.mlkit.vision.barcode.common.Barcode
