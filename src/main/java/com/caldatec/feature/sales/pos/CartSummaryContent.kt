/*
 * Draws the cart summary bar: a badged cart icon and the cart total grouped on one side, and a
 * checkout button on the other. All values come in through the constructor already computed, so
 * the bar only lays them out. hasItems drives three things: the badge content, the icon content
 * and whether checkout is enabled. navigationBarsPadding adds space for the system navigation bar
 * before the regular padding applies.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.TextStyles
import com.caldatec.core.ui.theme.Typography

internal class CartSummaryContent(
    private val itemCount: Int,
    private val currencySymbol: String,
    private val totalAmount: String,
    private val onCheckout: () -> Unit,
    private val hasItems: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) = composed(composer) {
        // SpaceBetween pushes the icon-and-total group to the start and the checkout button to the
        // end of the full-width row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = AppDimens.spacingLarge, vertical = AppDimens.spacingMedium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge and the icon get the same itemCount and hasItems, and CartBadgeContent
                // and CartIconContent decide what each one shows.
                BadgedBox(
                    badge = {
                        CartBadgeContent(
                            itemCount = itemCount,
                            hasItems = hasItems,
                        )
                    },
                ) {
                    CartIconContent(
                        itemCount = itemCount,
                        hasItems = hasItems,
                    )
                }

                Spacer(modifier = Modifier.width(AppDimens.spacingMedium))

                Column {
                    Text(
                        text = "Cart Total",
                        color = AppColors.textSecondary,
                        style = Typography.label,
                    )

                    // totalAmount is shown exactly as passed, after the symbol and one space, so
                    // "$" and "12.50" display as "$ 12.50".
                    Text(
                        text = "$currencySymbol $totalAmount",
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.V,
                        style = TextStyles.amount,
                    )
                }
            }

            // While hasItems is false the button is disabled, so onCheckout cannot fire and
            // disabledContainerColor is used.
            Button(
                onClick = onCheckout,
                modifier = Modifier.height(AppColors3.buttonHeight),
                enabled = hasItems,
                shape = RoundedCornerShape(AppCorners.button),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = AppColors.primary,
                        disabledContainerColor = AppColors.disabledContainer,
                    ),
            ) {
                // CheckoutButtonContent is called directly as a function object, with the Button's
                // RowScope, the composer current at this point and 0 for flags. Its label follows
                // the same hasItems flag.
                CheckoutButtonContent(hasItems = hasItems).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
