/*
 * Draws the inventory category screen from the view model's state, showing exactly one of four
 * views: a spinner while loading, an error message with a retry button, an empty-state notice, or
 * a lazy list of categories. Each view is centred inside a box that fills the available space over
 * the app background.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppSpacing
import com.caldatec.core.ui.theme.Typography

internal class InventoryScreenContent4(private val viewModel: InventoryViewModel) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding comes after the background in the chain, so the background covers the whole
        // area, including the inset, while the content sits inside the padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Background)
                .padding(padding),
        ) {
            // Branch order sets priority. Loading hides any error, and an error hides the empty
            // and list views, so only the first true condition is drawn.
            when {
                viewModel.isLoading.value -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColors.Primary,
                    )
                }
                viewModel.errorMessage.value != null -> {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The !! relies on the null check in this branch's condition.
                        Text(text = viewModel.errorMessage.value!!, color = AppColors.Error)
                        Spacer(Modifier.height(AppSpacing.Medium))
                        // Retry passes refreshCategories as a method reference, so each tap calls
                        // it on this view model.
                        Button(onClick = viewModel::refreshCategories) {
                            Text("Retry")
                        }
                    }
                }
                // This branch is reached only when nothing is loading and no error message is set.
                viewModel.categories.value.isEmpty() -> {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Surface(
                            modifier = Modifier.size(64.dp),
                            shape = CircleShape,
                            color = AppColors.SurfaceVariant,
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                // The glyph is drawn as title-styled text, centred in a 64 dp
                                // circle.
                                Text("\uD83D\uDCC2", style = Typography.Title)
                            }
                        }
                        Spacer(Modifier.height(AppSpacing.Medium))
                        Text("No categories found", style = Typography.Title)
                        Text(
                            "Add categories from the web dashboard",
                            color = AppColors.TextSecondary,
                            style = Typography.Body,
                        )
                    }
                }
                else -> {
                    // Content padding applies inside the scroll area, so the last row stops
                    // ExtraLarge above the bottom when fully scrolled. Rows come from
                    // CategoryListContent, built with the same view model.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = AppSpacing.Large,
                            top = AppSpacing.Small,
                            end = AppSpacing.Large,
                            bottom = AppSpacing.ExtraLarge,
                        ),
                        content = CategoryListContent(viewModel),
                    )
                }
            }
        }
    }
}
