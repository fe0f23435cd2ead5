/*
 * A one-argument callback closing over the view model, a shell refresh function and the switcher's
 * visibility state, acting on the chosen entry in three fixed steps.
 */
package com.caldatec.feature.dashboard

import app.dashboard.state.SwitchStore
import androidx.compose.runtime.g1_2
import kotlin.jvm.internal.Lambda

// Switches to the picked store, refreshes the shell and closes the store switcher.
class DashboardEntryLambda(
    @JvmField val `$showStoreSwitcher$delegate`: g1_2<Boolean>,
    @JvmField val `$viewModel`: DashboardViewModel,
    @JvmField val `$onShellRefresh`: Function0<Any>,
) :
    Lambda<Any>(1),
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // p1 must be a StoreEntry. Any other value, including null, makes the cast throw before
        // any step runs.
        val entry = p1 as StoreEntry
        `$viewModel`.handleAction(SwitchStore(entry))
        `$onShellRefresh`.invoke()
        setShowStoreSwitcher(`$showStoreSwitcher$delegate`, false)
        return Unit
    }
}
