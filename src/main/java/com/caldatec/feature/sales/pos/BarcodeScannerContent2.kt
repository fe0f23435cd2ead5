/*
 * Composable lambda that forwards its captured callback, modifier and defaultBits to bg.b. It
 * ignores the int it receives and instead passes changedFlags with its lowest bit set through
 * s_2.R.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.bg
import kotlin.jvm.internal.Lambda

class BarcodeScannerContent2(
    private val onBarcodeDetected: (String) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        bg.b(onBarcodeDetected, modifier, composer, androidx.compose.runtime.s_2.R(changedFlags or 1), defaultBits)
    }
}
