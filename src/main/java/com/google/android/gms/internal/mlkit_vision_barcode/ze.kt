package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.caldatec.feature.dashboard.QuickActionsViewModel
import com.caldatec.feature.dashboard.components.DashboardCommonContent
import com.caldatec.feature.dashboard.components.DismissDialogLambda2
import com.caldatec.feature.dashboard.components.ExpenseFormContent
import com.caldatec.feature.dashboard.components.MerchantDialogLambda

/** The add-expense dialog (a quick action), moved by R8 into this class. */
object ze {
    /** Record an expense: amount and description (required), category and payment method; saving closes it. */
    @JvmStatic
    @JvmName("aSource")
    @Composable
    fun a(viewModel: QuickActionsViewModel, onDismiss: () -> Unit, currencySymbol: String) {
        val showCategoryDropdown = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { MerchantDialogLambda(viewModel, onDismiss).invoke(currentComposer, 0) },
            dismissButton = { DismissDialogLambda2(onDismiss).invoke(currentComposer, 0) },
            title = { DashboardCommonContent.addExpenseTitle(currentComposer, 0) },
            text = { ExpenseFormContent(viewModel, currencySymbol, showCategoryDropdown).invoke(currentComposer, 0) },
        )
    }

    /** The add-expense dialog, as post-compiler-form callers call it. */
    @JvmStatic
    fun a(viewModel: QuickActionsViewModel, onDismiss: () -> Unit, currencySymbol: String, composer: Composer, changed: Int) =
        runWith(composer) { a(viewModel, onDismiss, currencySymbol) }
}
