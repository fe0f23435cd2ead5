/*
 * Shows a merchant error as an icon next to the message text, with a single button underneath. The
 * click is handled by a ConfirmMerchantSwitchAction built from the view model, merchant id and
 * bootstrap response given to the constructor. Because of that, every input the action needs must
 * already be present when this content is created. Nothing here reads or changes view model state
 * directly; the class only draws the message and wires up the click.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

internal class MerchantErrorContent(
    private val error: String,
    private val viewModel: BusinessSelectionViewModel,
    private val merchantId: Int,
    private val bootstrapResponse: BootstrapResponse,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(AppDimens.spacingMd)) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(jd.a(), null, Modifier.size(18.dp), AppColors.onSurface)
                Spacer(Modifier.width(8.dp))
                // weight(1.0f) lets long error text wrap inside the space left after the 18dp icon
                // and 8dp gap, instead of pushing past the row edge.
                Text(
                    text = error,
                    modifier = Modifier.weight(1.0f),
                    color = AppColors.onSurface,
                    style = Typography.bodySmall,
                )
            }
            Spacer(Modifier.height(8.dp))
            // A new action object is made on each composition. It captures this instance's
            // merchantId and bootstrapResponse, so the click always acts on the merchant this
            // content was built for.
            TextButton(
                onClick = ConfirmMerchantSwitchAction(viewModel, merchantId, bootstrapResponse),
                content = androidx.compose.material3.uncheckedCast(AccountDialogComposables.dialogLambda04),
            )
        }
    }
}
