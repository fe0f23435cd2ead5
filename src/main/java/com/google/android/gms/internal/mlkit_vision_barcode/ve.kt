package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.ExpenseResponse
import com.caldatec.feature.dashboard.DashboardLambdaSet3
import com.caldatec.feature.dashboard.ExpenseItemContent
import com.caldatec.feature.dashboard.ExpenseListContent
import com.caldatec.feature.dashboard.ExpenseListViewModel
import com.caldatec.feature.dashboard.topBarNavigationIcon

/** The expenses screen (route "expenses") and its row, moved by R8 into this class (post-compiler form). */
object ve {
    /** The expenses screen: a top bar (title and back) and the view model's expense list (viewModel null: the screen's own). */
    @JvmStatic
    fun a(onBack: () -> Unit, viewModel: ExpenseListViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { ExpensesScreen(onBack, viewModel ?: hiltViewModel()) }

    /** One expense row with its category name. */
    @JvmStatic
    fun b(expense: ExpenseResponse, categoryName: String?, composer: Composer, changed: Int) =
        ExpenseItemContent(expense, categoryName).invoke(composer, changed)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExpensesScreen(onBack: () -> Unit, viewModel: ExpenseListViewModel) {
    Scaffold(
        topBar = { TopAppBar(title = slot(DashboardLambdaSet3.firstLambda)!!, navigationIcon = topBarNavigationIcon(onBack)) },
    ) { padding -> ExpenseListContent(viewModel).invoke(padding) }
}
