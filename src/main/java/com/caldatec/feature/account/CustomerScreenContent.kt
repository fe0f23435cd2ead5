/*
 * Shows one customer from the list view model, looked up by matching ownerPhone against customerId
 * in the loaded merchant customers. The lookup is recomputed only when the id or the list changes.
 * A match shows the detail screen, a loading state shows a spinner, and otherwise a not-found
 * message appears.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caldatec.core.ui.theme.AppColors

/**
 * Customer screen for the customer identified by [customerId].
 */
@Composable
fun CustomerScreen(
    customerId: String,
    onBack: () -> Unit,
    viewModel: CustomerListViewModel
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    
    // Find customer by phone (customerId is ownerPhone)
    val customerState = remember(customerId, uiState.merchantCustomers) {
        // find returns the first match, so if several customers share the phone the earliest in
        // the list is shown; no match gives null.
        uiState.merchantCustomers.find { it.ownerPhone == customerId }
    }

    // A found customer takes priority over the loading flags, so the detail stays on screen during
    // a reload instead of flashing the spinner.
    if (customerState != null) {
        CustomerDetailScreen(
            customer = customerState,
            onBack = onBack,
            viewModel = viewModel
        )
    } else if (uiState.isLoading || uiState.isActionLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = AppColors.primary)
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Customer not found",
                style = MaterialTheme.typography.titleMedium,
                color = AppColors.textSecondary
            )
        }
    }
}
