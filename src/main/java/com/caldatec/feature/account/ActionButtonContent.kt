/*
 * Holds a label, a loading flag, an enabled flag, a click handler and change flags, and passes
 * them to ge.o with the composer each time it is invoked as a Composer-and-int function.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.ge

class ActionButtonContent(
    private val label: String,
    private val isLoading: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming int is ignored; the stored flags are ORed with 1 and run through
     * updateChangedFlags before the call.
     */
    override fun invoke(composer: Composer, unused: Int) {
        ge.o(
            label,
            isLoading,
            enabled,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
