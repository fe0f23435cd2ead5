/*
 * Confirm handler for merging a duplicate candidate: it hides the confirmation dialog, then starts
 * MergeCandidateCoroutine in the view model's scope with the candidate id and a
 * ShellRefreshAction2 wrapped around the refresh callback.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.caldatec.core.network.api.DuplicateCandidate
import kotlinx.coroutines.launch

class MergeCandidateAction2(
    private val viewModel: AccountSecurityViewModel,
    private val candidate: DuplicateCandidate,
    private val showMergeConfirm: MutableState<Boolean>,
    private val onShellRefresh: () -> Unit
) : () -> Unit {

    override fun invoke() {
        showMergeConfirm.value = false
        // launch returns at once, so the merge runs after this click returns and is cancelled if
        // the view model is cleared.
        viewModel.viewModelScope.launch(
            block = MergeCandidateCoroutine(viewModel, candidate.id, ShellRefreshAction2(onShellRefresh))
        )
    }
}
