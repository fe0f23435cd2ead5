/*
 * Shows one of three states for the sale detail area, chosen from the view model. While loading it
 * shows a centered spinner. When loading has finished without a sale it shows an error panel with
 * a retry button. Otherwise it shows the loaded sale content. The branch is picked from
 * viewModel.isLoading and viewModel.sale each time this runs, and retry feeds back into those same
 * values through RetryLoadSaleAction.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.google.android.gms.internal.mlkit_vision_barcode.rf
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSpacing
import com.caldatec.core.ui.theme.Typography

@Composable
internal fun SaleDetailBody(
    padding: PaddingValues,
    viewModel: SaleDetailViewModel,
    snackbarHostState: SnackbarHostState,
    saleId: String
) {
    // The padding passed in is applied once to the outer box, so all three states share the same
    // inset.
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Branches are checked in order, so loading wins even if an earlier sale is still set. The
        // last branch is reached only when not loading and a sale exists.
        when {
            viewModel.isLoading.value -> {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    color = AppColors.Primary
                )
            }
            !viewModel.isLoading.value && viewModel.sale.value == null -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = oa.a(),
                            contentDescription = null,
                            modifier = Modifier.size(AppDimens.IconLarge),
                            tint = AppColors.TextTertiary
                        )
                        Spacer(modifier = Modifier.height(AppSpacing.Medium))
                        // A null error falls back to a generic not-found message, so the panel
                        // always shows some text even when the load ended without recording an
                        // error.
                        val errorMsg = viewModel.error ?: "Sale not found"
                        Text(
                            text = errorMsg,
                            color = AppColors.TextSecondary,
                            style = Typography.titleMedium
                        )
                        Spacer(modifier = Modifier.height(AppSpacing.Medium))
                        // Each click launches its own load for the same saleId.
                        TextButton(onClick = { RetryLoadSaleAction(viewModel, saleId) }, content = androidx.compose.material3.uncheckedCast<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(SalesDetailComposables.salesDetailLambda6))
                    }
                }
            }
            viewModel.sale.value != null -> {
                // The sale is passed on to rf.a together with the snackbar host, the view model
                // and a plain Modifier.
                val sale = viewModel.sale.value!!
                rf.a(sale, snackbarHostState, viewModel, Modifier)
            }
        }
    }
}
