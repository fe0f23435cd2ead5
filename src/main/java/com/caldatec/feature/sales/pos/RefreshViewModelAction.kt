/*
 * A no-argument callback that calls resetCheckout on the view model each time it runs.
 */
package com.caldatec.feature.sales.pos

import kotlin.jvm.internal.Lambda

private class RefreshViewModelAction(
    private val viewModel: SalesViewModel,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        viewModel.resetCheckout()
        return Unit
    }
}
