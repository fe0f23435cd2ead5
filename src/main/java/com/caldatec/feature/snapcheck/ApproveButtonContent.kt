package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.v
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.y1
import com.caldatec.core.ui.theme.AppColors

/**
 * Content lambda for the approve button, shown in the verification action bar.
 * Displays a loading spinner with "Processing..." while the view model is processing,
 * otherwise shows an icon with the "Approve" label.
 */
fun ApproveButtonContent(viewModel: SnapCheckViewModel): @Composable RowScope.() -> Unit = {
    if (viewModel.isProcessing()) {
        // The spinner matches the icon's 16dp size and both branches keep the 6dp gap, so the
        // button's leading slot stays the same size when processing starts or ends.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = AppColors.OnSuccess,
            strokeWidth = 2.dp
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = "Processing...")
    } else {
        // No content description is needed because the "Approve" label beside the icon already
        // names the button.
        Icon(
            imageVector = y1.c(),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = "Approve",
            fontWeight = v.U
        )
    }
}
