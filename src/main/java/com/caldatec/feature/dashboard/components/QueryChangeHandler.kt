package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda

/**
 * Writes the entered text into the [viewModel]'s `customerId` state.
 */
class QueryChangeHandler(
    private val viewModel: QuickActionsViewModel,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException for a non-String argument, including null, so only strings may
        // be passed.
        viewModel.customerId.value = p1 as String
    }
}
