package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** R8 class holding ui-window Dialog. */
object cb_2 {
    /** androidx.compose.ui.window Dialog(onDismissRequest, properties, content); content is any composable lambda. */
    @Composable
    fun a(onDismissRequest: () -> Unit, properties: DialogProperties, content: Any) {
        Dialog(onDismissRequest = onDismissRequest, properties = properties, content = slot(content)!!)
    }
}
