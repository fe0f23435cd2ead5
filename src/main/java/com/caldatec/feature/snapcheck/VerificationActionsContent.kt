/*
 * Builds the body of the snap check action bar: a full-width column that first shows the view
 * model's error and success messages, then one row of buttons chosen by the check's status. A
 * pending check gets verify and reject buttons, and a verified check gets reject and approve
 * buttons. Any other status shows only the messages. Every button is disabled while the view model
 * reports processing, and each click calls a view model method directly.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Content lambda for the verification action buttons displayed in the snap check screen.
 *
 * @param viewModel the [SnapCheckViewModel] providing error/success messages and verification actions
 * @param isPending whether the snap check is pending (shows verify + reject buttons)
 * @param isVerified whether the snap check is verified (shows reject + approve buttons)
 */
fun VerificationActionsContent(
    viewModel: SnapCheckViewModel,
    isPending: Boolean,
    isVerified: Boolean
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.SpacingLarge)
    ) {
        // A null message shows nothing. Messages are read through .value each time this lambda
        // runs.
        val errorMessage = viewModel.errorMessage.value
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(bottom = AppDimens.SpacingMedium),
                color = AppColors.Error,
                style = Typography.BodySmall
            )
        }
        // The success text comes after any error text, so both can be stacked above the buttons at
        // once.
        val successMessage = viewModel.successMessage.value
        if (successMessage != null) {
            Text(
                text = successMessage,
                modifier = Modifier.padding(bottom = AppDimens.SpacingMedium),
                color = AppColors.Success,
                style = Typography.BodySmall
            )
        }
        // isPending is checked before isVerified, so if both are true only the pending row
        // appears.
        if (isPending) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
            ) {
                // Weights 1 and 0.8 split the row's width after spacing, so verify gets 1/1.8
                // (about 56%) and reject gets about 44%.
                OutlinedButton(
                    onClick = viewModel::verifySelected,
                    modifier = Modifier.weight(1f),
                    enabled = !viewModel.isProcessing(),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.Primary),
                    content = slotOf(VerifyButtonContent(viewModel))
                )
                // Reject only opens a dialog through the view model and does not reject here. Its
                // border is the error color at half alpha.
                OutlinedButton(
                    onClick = viewModel::showRejectDialog,
                    modifier = Modifier.weight(0.8f),
                    enabled = !viewModel.isProcessing(),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.Error),
                    border = BorderStroke(1.dp, AppColors.Error.copy(alpha = 0.5f)),
                    content = SnapCheckScreenContents.rejectPending
                )
            }
        } else if (isVerified) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
            ) {
                // Reject has weight 1 against approve's 1.6, so approve gets 1.6/2.6 (about 62%)
                // of the row.
                OutlinedButton(
                    onClick = viewModel::showRejectDialog,
                    modifier = Modifier.weight(1f),
                    enabled = !viewModel.isProcessing(),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.Error),
                    border = BorderStroke(1.dp, AppColors.Error.copy(alpha = 0.5f)),
                    content = SnapCheckScreenContents.rejectVerified
                )
                // ApproveButtonContent reads isProcessing itself, so its spinner shows in the same
                // state that disables this button.
                Button(
                    onClick = viewModel::approveSnapcheck,
                    modifier = Modifier.weight(1.6f),
                    enabled = !viewModel.isProcessing(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Success),
                    content = ApproveButtonContent(viewModel)
                )
            }
        }
    }
}
