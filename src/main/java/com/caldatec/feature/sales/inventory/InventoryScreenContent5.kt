/*
 * Calls sf.a with the captured onBack and viewModel, the captured changed value with its lowest
 * bit set and passed through s_2.R, and defaultFlags unchanged. The incoming flags are ignored.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.sf

// Restarts the screen composable with the captured arguments on recomposition.
internal class InventoryScreenContent5(private val onBack: () -> Unit,
	private val viewModel: InventoryViewModel,
	private val changed: Int,
	private val defaultFlags: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
	override operator fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
		sf.a(onBack, viewModel, composer, androidx.compose.runtime.s_2.R(changed or 1), defaultFlags)
	}
}
