package com.caldatec.feature.dashboard

import action.Refresh
import kotlin.jvm.internal.Lambda

// Sends the refresh action to the view model.
class DashboardRefreshLambda(
    @JvmField val `$viewModel`: DashboardViewModel,
) :
    Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        // Each call sends exactly one Refresh to the view model captured at construction.
        `$viewModel`.handleAction(Refresh)
        return Unit
    }
}
