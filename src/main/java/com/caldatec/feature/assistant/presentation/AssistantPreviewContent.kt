/*
 * Composable function object that passes the composer and the captured changed value, with its
 * lowest bit set, to me.f; the force argument is ignored.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.me

class AssistantPreviewContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        me.f(s_2.R(changed or 1), composer)
    }
}
