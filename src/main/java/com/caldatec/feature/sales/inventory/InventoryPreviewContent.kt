/*
 * Ignores the incoming flags and calls tf.i with the captured changed value, its lowest bit set (4
 * becomes 5) and then passed through s_2.R.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.tf

// Restarts the preview composable on recomposition.
internal class InventoryPreviewContent(private val changed: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
	override operator fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
		tf.i(androidx.compose.runtime.s_2.R(changed or 1), composer)
	}
}
