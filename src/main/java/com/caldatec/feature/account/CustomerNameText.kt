/*
 * Shows a customer's note as a small secondary-coloured caption with small padding, run as a
 * two-argument composable lambda whose first argument is the Composer.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import functions.TwoArgAction

class CustomerNameText(
    private val customer: CustomerResponse,
) : TwoArgAction {
    override fun invoke(
        a: Any?,
        b: Any?,
    ) = composed(a as androidx.compose.runtime.Composer) {
        // The note must be non-null whenever this runs, because of the !! unwrap.
        androidx.compose.material3.Text(
            text = customer.note!!,
            modifier = Modifier.padding(AppDimens.SpacingSmall),
            style = Typography.Caption,
            color = AppColors.TextSecondary,
        )
    }
}
