/*
 * Returns a composable lambda that draws one boxed icon in the secondary text color. The image
 * follows the expanded flag, and because the flag's value is read inside the lambda, the icon
 * recomposes whenever it changes.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.caldatec.core.ui.theme.AppColors

/**
 * Shows an up or down arrow depending on whether the receipt automation section is expanded.
 */
fun automationExpandIconComposable(
    receiptAutomationExpanded: MutableState<Boolean>
): @Composable () -> Unit = {
    Box(contentAlignment = androidx.compose.ui.b_2.S) {
        // The content description is null, so accessibility services skip this icon.
        Icon(
            imageVector = if (receiptAutomationExpanded.value) Icons.Filled.KeyboardArrowUp else bb_2.a(),
            contentDescription = null,
            tint = AppColors.textSecondary
        )
    }
}
