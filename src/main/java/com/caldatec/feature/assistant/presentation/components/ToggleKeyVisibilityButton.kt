/*
 * Draws a key-visibility icon whose image and label follow a shared Boolean g1_2 state, the same
 * kind of state ApiKeyVisibilityToggle flips. True gives hd.a() with "Hide key"; false gives
 * gd.a() with "Show key".
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5

import com.google.android.gms.internal.mlkit_vision_barcode.gd
import com.google.android.gms.internal.mlkit_vision_barcode.hd

class ToggleKeyVisibilityButton(
private val apiKeyVisible: androidx.compose.runtime.g1_2<Any?>
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        composer.P()
    } else {
        val visibleState: androidx.compose.runtime.o3_2<Any?> = apiKeyVisible
        // The icon and the label read the state separately, but from the same object, so both
        // follow a single flip.
        d5.a(
            if (visibleState.value as Boolean)
                hd.a()
            else
                gd.a(),
            if (apiKeyVisible.value as Boolean)
                "Hide key"
            else
                "Show key",
            null,
            0L,
            composer,
            0,
            12
        )
    }
}
}
