/*
 * Composable lambda that forwards the dismiss and create callbacks, the loading flag, the composer
 * and both flag values to cg.a.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class ContactFormDialog(
    private val onDismiss: () -> Unit,
    private val onCreate: (String, String) -> Unit,
    private val isLoading: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(rawComposer: Composer, ignored: Int) {
        val boxed = rawComposer
        // Bit 1 is forced on before the flags pass through s_2.R, so the callee always receives it
        // set whatever the caller passed.
        val content = changed or 1
        val dirty = androidx.compose.runtime.s_2.R(content)
        val mask = defaultMask
        cg.a(
            onDismiss,
            onCreate,
            isLoading,
            boxed,
            dirty,
            mask,
        )
    }
}
