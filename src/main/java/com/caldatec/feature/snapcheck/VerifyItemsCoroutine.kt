/*
 * Runs item verification for one snapcheck. It sends the chosen items to the repository and, on
 * success, stores the returned items, records how many are verified, posts a message, then reloads
 * the snapcheck to refresh its response. A ready flag on the view model is set before the request
 * and reset to false at the end of each result branch. An error result's message, or a default
 * text, is passed to setSearchQuery.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckItemVerify

internal class VerifyItemsCoroutine(
    private val viewModel: SnapCheckViewModel,
    private val snapCheckId: Int,
    private val verifyItems: List<SnapCheckItemVerify>,
    continuation: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun run(): Unit {
        viewModel.setReadyFlag(true)
        viewModel.setSearchQuery(null)
        val repository = viewModel.repository
        val verifyResult = repository.verifySnapCheckItems(snapCheckId, verifyItems)
        when (verifyResult) {
            is Success -> {
                viewModel.items.value = verifyResult.value
                // Counts over the newly stored items, not the request list. For example, 5 of 8
                // returned items marked verified gives 5, which is passed to selectedIndex.g.
                val verifiedCount = viewModel.getItems().count { it.isVerified }
                viewModel.selectedIndex.g(verifiedCount)
                viewModel.errorMessage.value = "Verified ${verifyItems.size} items."

                // Reload the snapcheck to pick up its new status
                val loadResult = repository.loadSnapCheck(snapCheckId)
                if (loadResult is Success) {
                    viewModel.response.value = loadResult.value
                    // The final message replaces "Verified N items." only when every item is
                    // verified and the reloaded status equals "VERIFIED". A failed reload keeps
                    // the earlier message.
                    if (verifiedCount == viewModel.getItems().size) {
                        val currentResponse = viewModel.getResponse()
                        if (currentResponse?.status == "VERIFIED") {
                            viewModel.errorMessage.value =
                                "All items verified. You can now approve the snapcheck."
                        }
                    }
                }

                // itemsMap is cleared only on a successful verify, after the reload attempt
                // whether or not that reload succeeded.
                viewModel.itemsMap.value = emptyMap()
                viewModel.setReadyFlag(false)
            }

            is ErrorResult -> {
                viewModel.setSearchQuery(verifyResult.exception.message ?: "Failed to verify items")
                viewModel.setReadyFlag(false)
            }

            else -> {
                viewModel.setReadyFlag(false)
            }
        }
    }
}
