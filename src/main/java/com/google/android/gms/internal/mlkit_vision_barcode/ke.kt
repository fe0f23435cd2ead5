/*
 * Shows one customer's detail screen. The entry point uses the given CustomerListViewModel, or one
 * from Hilt when default.isDefault(2) holds or none is passed. CustomerDetailScreen wraps that
 * model in a CustomerDetailViewModel, starts loading the customer by id and lays out a Scaffold.
 * The Scaffold's title names the customer, its back button calls onBack, and
 * customerDetailContentScaffold fills the body with the content padding.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import com.caldatec.feature.account.BackNavigationIcon
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.account.CustomerDetailViewModel
import com.caldatec.feature.account.CustomerListViewModel
import com.caldatec.feature.account.LoadCustomerAction
import com.caldatec.feature.account.customerDetailContentScaffold

/** The customer detail screen (a, route customer_detail/{customerId}), which R8 moved into this class. */
object ke {
    /** The screen, as the route calls it ($default bit 2: the view model). */
    @JvmStatic
    fun a(customerId: String, onBack: Function0<*>, viewModel: CustomerListViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) {
            // onBack is wrapped so that whatever it returns is ignored.
            CustomerDetailScreen(customerId, { onBack() }, if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel)
        }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CustomerDetailScreen(customerId: String, onBack: () -> Unit, viewModel: CustomerListViewModel) {
        // Keyed on viewModel, the wrapper lives across recompositions and is rebuilt only when a
        // different model instance arrives.
        val detail = remember(viewModel) { CustomerDetailViewModel(viewModel) }
        // Keyed on customerId, the load runs on first composition and again, in a fresh coroutine,
        // whenever the id changes.
        LaunchedEffect(customerId) { LoadCustomerAction(viewModel, customerId)() }
        // The title reads "Customer" while selectedCustomer is still null, then switches to the
        // customer's name.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(detail.selectedCustomer.value?.name ?: "Customer") },
                    navigationIcon = BackNavigationIcon(onBack),
                )
            },
            containerColor = AppColors.background,
        ) { padding: PaddingValues ->
            customerDetailContentScaffold(detail, customerId, padding)
        }
    }
}
