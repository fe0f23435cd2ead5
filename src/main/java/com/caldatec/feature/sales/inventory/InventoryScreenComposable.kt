/*
 * Callable that passes the captured onBack, the given composer and the captured changed value,
 * with its lowest bit forced on, to tf.b.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.tf

// Restarts the screen composable with the captured arguments
class InventoryScreenComposable(
    private val onBack: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        tf.b(onBack, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
