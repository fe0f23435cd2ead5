/*
 * Produces the error row for the sales screen, showing a tinted icon, the view model's current
 * error message and a refresh button in one row. The message is read from viewModel.errorMessage
 * each time the lambda composes, and a generic text is shown when it is null. The refresh button's
 * click handler comes from ViewModelRefreshAction, built with the same view model.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Error content composable for SalesRouteScreen.
 */
private fun errorContent(viewModel: SalesViewModel): @Composable () -> Unit {
    return {
        Row(
            modifier = Modifier.padding(AppDimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                oa.a(),
                null,
                tint = AppColors.error,
            )
            Spacer(modifier = Modifier.width(AppDimens.iconSpacing))
            Text(
                text = viewModel.errorMessage.value ?: "An unknown error occurred",
                style = Typography.bodyMedium,
                color = AppColors.error,
            )
            // The weighted spacer takes all remaining width, so the refresh button sits at the
            // row's end whatever the message length.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                onClick = ViewModelRefreshAction(viewModel),
                modifier = Modifier.size(24.dp),
            ) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
        }
    }
}
