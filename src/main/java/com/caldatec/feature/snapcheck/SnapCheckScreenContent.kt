/*
 * Lays out the snap-check list screen from the view model's values. kg.e receives statusFilter and
 * onStatusFilter, and a count row appears when items exist. After that, exactly one of three
 * things fills the rest: a spinner, kg.d with onCreateSnapCheck, or a lazy list. Pulling down
 * calls refresh, loading drives both the spinner and the pull indicator, and each new error
 * message appears as a long toast.
 */
package com.caldatec.feature.snapcheck

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.internal.mlkit_vision_barcode.kg

import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SnapCheckScreenContent(
    padding: PaddingValues,
    viewModel: SnapCheckListViewModel,
    onCreateSnapCheck: () -> Unit,
    onSnapCheckClick: (SnapCheckResponse) -> Unit
) {
    // The pull state and the indicator both read this one value, so they agree on whether a
    // refresh is running within a single composition.
    val isLoading = viewModel.loading.value
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = viewModel::refresh
    )
    // pullRefresh comes before padding, so the drag gesture is detected across the whole box,
    // including the padded edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullToRefreshState)
            .padding(padding)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            kg.e(
                viewModel.statusFilter.value,
                viewModel::onStatusFilter,
                Modifier.fillMaxWidth()
            )
            // The count is checked before loading, so existing items keep their count visible
            // while a refresh runs; for example, three items shows "3 results" above the spinner.
            if (viewModel.items.value.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.screenPadding),
                    horizontalArrangement = Arrangement.End
                ) {
                    Text(
                        text = "${viewModel.items.value.size} results",
                        color = AppColors.textSecondary,
                        style = Typography.caption
                    )
                }
            }
            // Loading is tested first, so the spinner replaces a non-empty list during refresh,
            // and kg.d is reached only when loading has finished with no items.
            if (viewModel.loading.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AppColors.primary)
                }
            } else if (viewModel.items.value.isEmpty()) {
                kg.d(onCreateSnapCheck)
            } else {
                // SnapCheckListBuilder, built from the view model and click callback, is passed as
                // the LazyListScope content that emits the rows.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.background, RectangleShape),
                    contentPadding = PaddingValues(AppDimens.screenPadding),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    content = SnapCheckListBuilder(viewModel, onSnapCheckClick)
                )
            }
            val errorMsg = viewModel.error.value
            if (errorMsg != null) {
                val context = LocalContext.current
                // Keying on the message shows one toast per distinct error, so recompositions with
                // the same text don't repeat it. If error becomes null and then returns, the
                // effect re-enters composition and toasts again.
                LaunchedEffect(errorMsg) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
                }
            }
        }
        // The indicator is declared after the Column inside the Box, so it draws on top of the
        // content, centred at the top edge.
        PullRefreshIndicator(
            refreshing = isLoading,
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AppColors.primary
        )
    }
}
