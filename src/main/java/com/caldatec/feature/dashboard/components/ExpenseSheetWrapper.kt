/*
 * Function object that holds a view model, a dismiss callback, a currency symbol and a changed
 * int, and on invoke passes them with the composer to ze.a.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.ze
import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda

class ExpenseSheetWrapper(
    private val viewModel: QuickActionsViewModel,
    private val onDismiss: () -> Unit,
    private val currencySymbol: String,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // The incoming flags are not used; only the stored changed value, with its lowest bit set,
        // goes to s_2.R.
        ze.a(viewModel, onDismiss, currencySymbol, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
