/*
 * Builds a fixed help prompt about the current SnapCheck and passes it to onAskAssistant when
 * invoked. Every figure is read from sc and the view model at the moment of the call, not when the
 * action is constructed.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.network.api.SnapCheckResponse
import kotlin.jvm.internal.Lambda

class AskAssistantAction(
    private val onAskAssistant: (String) -> Unit,
    private val snapCheckId: Int,
    private val sc: SnapCheckResponse?,
    private val viewModel: SnapCheckViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // statusDisplay is used unless it is blank, in which case status is used. A null sc or a
        // null statusDisplay both give "loading".
        val status = sc?.let { it.statusDisplay?.ifBlank { it.status } } ?: "loading"
        val total = viewModel.totalCount
        val selected = viewModel.selectedIndex.intValue
        val retry = viewModel.retryCount.intValue
        // The denominator is the larger of retryCount and items.size. For example, retry 3 with 5
        // items gives "/5", and retry 7 with 5 items gives "/7".
        val retryTotal = if (retry < viewModel.items.size) viewModel.items.size else retry
        onAskAssistant("I am verifying SnapCheck $snapCheckId. Status: $status. Pending rows: $total. Verified: $selected/$retryTotal. Help me review discrepancies and decide the next action.")
    }
}
