/*
 * Calls ie.b again with the stored onDismiss, isLoading and default, ignoring the force argument.
 */
package com.caldatec.feature.account

class LoadingDialogWrapper(
    private val changed: Int,
    private val default: Int,
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        // The stored changed value is passed with bit 0 set through s_2.R, so a stored 0 becomes
        // 1.
        com.google.android.gms.internal.mlkit_vision_barcode.ie.b(
            androidx.compose.runtime.s_2.R(changed or 1),
            default,
            composer,
            onDismiss,
            isLoading
        )
    }
}
