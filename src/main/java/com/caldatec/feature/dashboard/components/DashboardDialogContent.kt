/*
 * Holds a view model, a dismiss callback and a change mask. On each two-argument call it casts the
 * first argument to a Composer, hands all of them to ye.a and returns Unit.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.ye
import com.caldatec.feature.dashboard.QuickActionsViewModel
import functions.NoArgAction
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda

class DashboardDialogContent(
    private val viewModel: QuickActionsViewModel,
    private val onDismiss: NoArgAction,
    private val changed: Int,
) : Lambda<Any>(2),
    TwoArgAction {
    override fun invoke(
        composer: Any?,
        flags: Any?,
    ): Any {
        val composerValue = composer as androidx.compose.runtime.Composer

        (flags as Number).toInt()

        // `changed or 1` sets the lowest bit before s_2.R receives the value: 4 becomes 5, and 5
        // stays 5.
        ye.a(viewModel, onDismiss, composerValue, androidx.compose.runtime.s_2.R(changed or 1))
        return Unit
    }
}
