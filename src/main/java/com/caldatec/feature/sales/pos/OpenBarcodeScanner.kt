/*
 * Only raises the scanner flag; lowering it is left to other code.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

private fun OpenBarcodeScanner(showBarcodeScanner: MutableState<Boolean>) { showBarcodeScanner.value = true }
