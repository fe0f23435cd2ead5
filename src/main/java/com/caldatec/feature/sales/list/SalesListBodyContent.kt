/*
 * Returns a lambda shaped for the Scaffold content slot, which picks one of three views from
 * view-model state on each recomposition. Loading is checked before emptiness, so an empty list
 * shows the spinner while a reset load is running.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.cc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.Typography

/**
 * Scaffold body of the sales list: progress indicator, empty state or the list of sales.
 */
internal fun SalesListBodyContent(
    viewModel: SalesListViewModel,
    onSaleClick: (String) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    when {
        // The value is compared with true, so null counts as not loading. Only reset loads set
        // isLoading, so appends keep the list on screen and rely on the footer state.
        viewModel.isLoading.value == true -> {
            // Initial loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AppColors.Primary)
            }
        }
        // loadError is not read here, so a first load that fails with no items also lands in this
        // branch.
        viewModel.sales.isEmpty() -> {
            // Empty state
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // contentDescription is null, so accessibility services skip the icon and the
                    // two texts below carry the meaning.
                    Icon(
                        imageVector = cc.b(),
                        contentDescription = null,
                        modifier = Modifier.size(AppSizes.EmptyStateIcon),
                        tint = AppColors.TextSecondary
                    )
                    Spacer(modifier = Modifier.height(AppDimens.SectionSpacing))
                    Text(
                        text = "No sales found",
                        color = AppColors.TextPrimary,
                        style = Typography.Title
                    )
                    Text(
                        text = "Start by creating your first sale",
                        color = AppColors.TextSecondary,
                        style = Typography.Body
                    )
                }
            }
        }
        else -> {
            // The paddingValues from the Scaffold keep rows clear of the top bar, and
            // contentPadding adds inner space that rows scroll through. The row content comes from
            // SalesListItems as the LazyListScope builder.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(AppColors.Background),
                contentPadding = PaddingValues(AppDimens.ContentPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimens.ItemSpacing),
                content = SalesListItems(viewModel, onSaleClick)
            )
        }
    }
}
