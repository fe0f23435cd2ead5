/*
 * Builds a merge confirmation button whose click runs the merge handler for one candidate, passing
 * along the dialog-visibility state and the shell refresh.
 */
package com.caldatec.feature.account

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.DuplicateCandidate

/**
 * The button's label is a shared lambda from AccountDetailComposables, passed through
 * uncheckedCast to the content type.
 */
private fun MergeConfirmDialogContent(
    viewModel: AccountSecurityViewModel,
    candidate: DuplicateCandidate,
    showMergeConfirm: MutableState<Boolean>,
    onShellRefresh: () -> Unit
): @Composable () -> Unit = {
    TextButton(
        onClick = MergeCandidateAction2(
            viewModel,
            candidate,
            showMergeConfirm,
            onShellRefresh
        ),
        content = androidx.compose.material3.uncheckedCast(AccountDetailComposables.detailLambda09)
    )
}
