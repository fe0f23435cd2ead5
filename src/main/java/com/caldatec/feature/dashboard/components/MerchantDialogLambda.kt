/*
 * Draws the save Button of the expense dialog, wiring its click to SubmitExpenseClickLambda and
 * its label to SaveButtonContent.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda

class MerchantDialogLambda(
  private val viewModel: QuickActionsViewModel,
  private val onDismiss: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    if ((p2 and 0x0000000B) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      // The button is disabled while viewModel.isSaving.value is true, so taps during a save are
      // ignored. Each non-skipped run creates a new SubmitExpenseClickLambda that holds the same
      // viewModel and onDismiss.
      composed(p1) { Button(onClick = SubmitExpenseClickLambda(viewModel, onDismiss), enabled = !viewModel.isSaving.value, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary), content = composableLambda(p1, 1112980494, true, SaveButtonContent(viewModel)), composer = p1, changed = 805306368, default = 0x000001EA) }
    }
  }
}
