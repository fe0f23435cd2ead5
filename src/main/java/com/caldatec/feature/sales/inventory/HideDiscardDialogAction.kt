/*
 * When invoked with no arguments, writes false into the shared discard-dialog flag, whatever value
 * it held before.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.g1_2

// Hides the discard dialog.
internal class HideDiscardDialogAction(private val showDiscardDialogDelegate: g1_2<Boolean>) : () -> Unit {
	override operator fun invoke() {
		showDiscardDialogDelegate.value = false
	}
}
