/*
 * Builds a disable button's row content in the danger color, labelled "Disable Anyway" when
 * isOnlyMethod is true.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

private fun DismissDropdownAction(
    isOnlyMethod: Boolean
): @Composable RowScope.() -> Unit = {
    Text(
        text = if (isOnlyMethod) "Disable Anyway" else "Disable",
        color = AppColors.Danger
    )
}
