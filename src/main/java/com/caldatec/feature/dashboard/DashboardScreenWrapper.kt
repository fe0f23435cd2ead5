/*
 * Calls ve.a again with the back callback, view model and the captured call values, so the screen
 * can be recomposed on its own.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.ve

class DashboardScreenWrapper(
    private val onBack: () -> Unit,
    private val viewModel: ExpenseListViewModel,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    // Recomposes the screen with the captured arguments
    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 1 on the captured changed value. The flags argument of invoke is not used.
        ve.a(onBack, viewModel, composer, androidx.compose.runtime.s_2.R(changed or 1), default)
    }
}
