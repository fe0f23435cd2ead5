package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.caldatec.feature.dashboard.QuickActionsViewModel
import com.caldatec.feature.dashboard.components.DashboardCommonContent
import com.caldatec.feature.dashboard.components.DismissDialogLambda
import com.caldatec.feature.dashboard.components.DismissableSheetContent
import com.caldatec.feature.dashboard.components.SearchFormContent

/** The add-customer dialog (a quick action), moved by R8 into this class. */
object ye {
    /** Add a customer: name (required), phone and e-mail; saving closes the dialog. */
    @JvmStatic
    @JvmName("aSource")
    @Composable
    fun a(viewModel: QuickActionsViewModel, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { DismissableSheetContent(viewModel, onDismiss).invoke(currentComposer, 0) },
            dismissButton = { DismissDialogLambda(onDismiss).invoke(currentComposer, 0) },
            title = { DashboardCommonContent.addCustomerTitle(currentComposer, 0) },
            text = { SearchFormContent(viewModel).invoke(currentComposer, 0) },
        )
    }

    /** The add-customer dialog, as post-compiler-form callers call it. */
    @JvmStatic
    fun a(viewModel: QuickActionsViewModel, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        runWith(composer) { a(viewModel, onDismiss) }
}
