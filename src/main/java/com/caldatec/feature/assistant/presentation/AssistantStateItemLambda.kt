/*
 * Adapts a three-argument function into a lazy list item body by casting its arguments to the item
 * scope, the composer and the change flags, then either skipping or passing the state's tool steps
 * and the composer to me.i.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.me

class AssistantStateItemLambda(private val state: AssistantUiState) : (Any, Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val item = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The group is skipped only when the composer allows skipping and the masked flags equal
        // 16; in every other case the item is composed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            me.i(
                state.toolSteps,
                composer,
                8,
            )
        }
    }
}
