/*
 * Fills the create-account button's row with either a small spinner or the label, depending on
 * whether the view model's registration state is Loading.
 */
package com.caldatec.feature.auth.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.v
import androidx.compose.ui.unit.dp
import com.caldatec.core.common.Loading
import com.caldatec.core.ui.theme.AppColors

@Composable
fun RowScope.CreateAccountButtonContent(
    viewModel: RegisterViewModel,
) {
    // Reading registerState here recomposes the content when registration starts or finishes.
    val isLoading = viewModel.registerState.value is Loading
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            strokeWidth = 2.dp,
            color = AppColors.buttonContent,
        )
        // The early return keeps the label hidden while loading.
        return
    }
    Text(
        text = "Create account",
        color = AppColors.buttonContent,
        fontWeight = v.U,
    )
}
