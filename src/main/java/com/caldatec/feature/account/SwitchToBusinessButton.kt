/*
 * Composes a full-width column holding a single he.b call, given t1_2.b's result, a fixed label
 * and the callback, which is passed through untouched.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.he
import com.google.android.gms.internal.mlkit_vision_barcode.t1_2

@Composable
fun switchToBusinessButton(onSwitchToBusiness: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        he.b(t1_2.b(), "Switch to this business", onSwitchToBusiness)
    }
}
