/*
 * Gives a click handler that writes the given method string into viewModel.paymentMethod.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.QuickActionsViewModel

internal fun SetMethodAction(viewModel: QuickActionsViewModel, method: String): () -> Unit = { viewModel.paymentMethod.value = method }
