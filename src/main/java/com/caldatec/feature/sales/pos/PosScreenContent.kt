/*
 * Draws one row with a leading icon, the current customer name and a close button. The close
 * button clears the sale through SalesViewModel. The name comes from viewModel.customerName.value
 * when the row is composed, and a null name shows as empty text.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@Composable
private fun PosScreenContent(
    viewModel: SalesViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.RowHorizontalPadding, vertical = AppDimens.RowVerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = jd.a(),
            contentDescription = null,
            modifier = Modifier.size(AppColors3.IconSize),
            tint = AppColors.IconTint
        )
        Spacer(modifier = Modifier.width(AppDimens.IconSpacing))
        // weight(1f) gives the name all leftover width, so a long name shrinks to fit and the
        // close button stays at the row's end.
        Text(
            text = viewModel.customerName.value ?: "",
            style = Typography.Body,
            color = AppColors.TextPrimary,
            modifier = Modifier.weight(1f)
        )
        // Tapping the button only calls clearSale; the row itself keeps no state.
        IconButton(
            onClick = ClearCartSemanticsAction(viewModel),
            modifier = Modifier.size(AppColors3.IconButtonSize)
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Builds a new lambda on each call, so every recomposition passes a fresh onClick.
 */
private fun ClearCartSemanticsAction(viewModel: SalesViewModel): () -> Unit =
    { viewModel.clearSale() }
