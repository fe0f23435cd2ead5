/*
 * Builds sheet content from a QuickActionsViewModel and a dismiss callback. On each invoke it
 * wraps both in a SaveCustomerAction and turns gestures off while isSaving holds true. It then
 * hands these and a SaveButtonContent lambda to y_2.a.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda

class DismissableSheetContent(
    private val viewModel: QuickActionsViewModel,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // Example: changedFlags 2 masks with 11 to 2, so when D() also returns true only P() runs;
        // changedFlags 3 masks to 3, and the sheet is built.
        if ((changedFlags and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val currentViewModel = viewModel
            val dismissAction = SaveCustomerAction(currentViewModel, onDismiss)
            // The sheet cannot be dragged away while saving
            val gesturesEnabled = !(currentViewModel.isSaving.value as Boolean)
            val windowInsets = androidx.compose.material3.y1.a
            // Argument positions matter here: the dismiss action is first, the gesture flag third,
            // the AppColors.Background colour result fifth and the SaveButtonContent lambda tenth.
            androidx.compose.material3.y_2.a(
                dismissAction, null, gesturesEnabled, null,
                androidx.compose.material3.y1.a(AppColors.Background, 0L, 0L, composer, 14), null, null, null,
                null, androidx.compose.runtime.internal.i_2.b(composer, -1755240877, SaveButtonContent(viewModel)),
                composer, 805306368, 490
            )
        }
    }
}
