/*
 * Builds the confirm control shown for discarding. Its click action is a DiscardConfirmAction
 * holding the view model, the back callback and the dialog state. Its colours are derived from
 * AppColors.errorRed, and its label is SnapCheckComposables.confirmButtonLabel.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.ui.theme.AppColors

internal class SnapCheckScreenContent3(
    private val viewModel: SnapCheckViewModel2,
    private val onBack: () -> Unit,
    private val showDiscardDialog: androidx.compose.runtime.g1_2<Any?>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        if ((flags and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // A new action object is built on each call, carrying the same three values this
            // instance was constructed with, so a click always acts on those exact references.
            val onClick = DiscardConfirmAction(viewModel, onBack, showDiscardDialog)
            val scaffoldDefaults = androidx.compose.material3.y1.a
            androidx.compose.material3.y_2.n(
                onClick,
                null,
                false,
                null,
                androidx.compose.material3.y1.f(AppColors.errorRed, composer),
                null,
                null,
                null,
                null,
                SnapCheckComposables.confirmButtonLabel,
                composer,
                805306368,
                494,
            )
        }
    }
}
