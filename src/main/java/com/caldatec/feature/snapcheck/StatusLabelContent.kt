package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.kg

// Restart block: re-invokes the status label with the captured arguments.
fun StatusLabel(
    status: String?,
    display: String,
    changed: Int,
): (Composer, Int) -> Unit = { composer: Composer, _: Int ->
    kg.b(
        status,
        display,
        composer,
        updateChangedFlags(changed or 1),
    )
}
