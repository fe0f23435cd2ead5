/*
 * Keeps only change flags and, when called with a composer, calls me.g with those flags after 0x1
 * is set and s_2.R is applied.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.me

class ConversationPreviewLambda(
    private val changed: Int,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        val _unused: Int = (p2 as Number).toInt()
        me.g(
            androidx.compose.runtime.s_2.R(changed or 0x1),
            composer,
        )
    }
}
