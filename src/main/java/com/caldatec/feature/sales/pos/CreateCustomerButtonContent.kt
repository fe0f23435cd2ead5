package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

/**
 * This is a row content lambda for the button.
 */
class CreateCustomerButtonContent(
    private val isLoading: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // While loading, a 20 dp spinner replaces the label, so the text and spinner are never
        // shown together.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = AppColors.buttonContent,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = "Create Customer",
            )
        }
    }
}
