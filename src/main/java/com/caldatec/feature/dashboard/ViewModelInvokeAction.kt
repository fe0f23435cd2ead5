/*
 * No-argument action that calls reloadBootstrap(true) on the held DashboardViewModel every time it
 * runs.
 */
package com.caldatec.feature.dashboard

import kotlin.jvm.internal.Lambda

class ViewModelInvokeAction(
    private val viewModel: DashboardViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.reloadBootstrap(true)
    }
}
