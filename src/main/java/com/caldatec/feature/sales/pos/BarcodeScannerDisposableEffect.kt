/*
 * Supplies the disposal result for a Compose DisposableEffect: each invocation wraps the barcode
 * scanner and executor in a new CloseableExecutorHolder, with 0 as the third argument.
 */
package com.caldatec.feature.sales.pos

import java.util.concurrent.ExecutorService

internal class BarcodeScannerDisposableEffect(
    private val barcodeScanner: com.google.mlkit.vision.barcode.BarcodeScanner,
    private val executor: ExecutorService,
) : (androidx.compose.runtime.DisposableEffectScope) -> Any {
    override fun invoke(disposableEffectScope: androidx.compose.runtime.DisposableEffectScope): Any = CloseableExecutorHolder(barcodeScanner, executor, 0)
}
