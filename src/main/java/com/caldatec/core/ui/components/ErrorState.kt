/*
 * Carries one error message as a zd, printed as Error(message=…).
 */
package com.caldatec.core.ui.components

import com.google.android.gms.internal.mlkit_vision_barcode.zd

data class ErrorState(val message: String) : zd() {
    override fun toString(): String = "Error(message=$message)"
}
