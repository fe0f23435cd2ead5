/*
 * Lays out one sale receipt as two full-width rows stacked in a column with a medium spacer
 * between them. The top row puts the sale number and customer name on the left, after an icon and
 * spacer, and the amount text with the currency below it on the right. The bottom row shows the
 * sale timestamp in the device's time zone, a payment-type element colored from the payment type,
 * and an item count. A trailing View icon ends that row. Every value shown is read from the single
 * SaleResponse passed in, and missing fields get fixed placeholder text.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.font.FontWeight

import com.google.android.gms.internal.mlkit_vision_barcode.cc
import com.google.android.gms.internal.mlkit_vision_barcode.fg
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.google.android.gms.internal.mlkit_vision_barcode.z1_2
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.TextStyles
import com.caldatec.core.ui.theme.Typography

import java.time.Instant
import java.time.ZoneId

internal class ReceiptContent(
    private val receipt: SaleResponse
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // IntrinsicSize.Max makes the column only as tall as the largest intrinsic height its rows
        // report, not all available height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            // SpaceBetween pushes the sale identity block to the start edge and the amount column
            // to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    xd.d(cc.b(), AppColors.titleColor, AppColors.iconPadding)
                    Spacer(modifier = Modifier.width(AppDimens.spacingMedium))
                    Column {
                        // Only a null sale number falls back to the text Receipt; an empty string
                        // is drawn as empty.
                        Text(
                            text = receipt.saleNumber ?: "Receipt",
                            style = TextStyles.bodySmallStyle,
                            fontWeight = FontWeight.Medium,
                            color = AppColors.titleColor
                        )
                        // Only a null name shows Walk-in Customer; an empty name is drawn as empty
                        // text.
                        Text(
                            text = receipt.customerName ?: "Walk-in Customer",
                            style = Typography.bodySmall,
                            color = AppColors.secondaryTextColor
                        )
                    }
                }
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // The text is the currency, a space, then totalAmount as a string, so USD and
                    // 12.5 give "USD 12.5"; the currency is also shown again alone below.
                    xd.f("${receipt.currency} ${receipt.totalAmount}")
                    Text(
                        text = receipt.currency,
                        style = Typography.labelSmall,
                        color = AppColors.bodyTextColor
                    )
                }
            }

            Spacer(modifier = Modifier.height(AppDimens.spacingMedium))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)
                ) {
                    // createdAt takes priority over saleDate; when both are null the empty string
                    // leads to the dash below.
                    val date = receipt.createdAt ?: receipt.saleDate ?: ""
                    val formattedDate = if (date.isBlank()) {
                        "-"
                    } else {
                        try {
                            // Instant.parse needs an ISO-8601 instant; the result of x_2.m() is
                            // zoned to the device default, so one instant can show different local
                            // dates on different devices.
                            x_2.m().withZone(ZoneId.systemDefault()).format(Instant.parse(date))
                        } catch (e: Exception) {
                            // Unparseable timestamps fall back to their leading date part
                            date.take(10)
                        }
                    }
                    Text(
                        text = formattedDate,
                        style = Typography.bodySmall,
                        color = AppColors.secondaryTextColor
                    )
                    // The same fg.c(paymentType) color is used twice, at 12% alpha for the
                    // container and fully opaque for the content.
                    xd.c(
                        receipt.paymentType,
                        containerColor = fg.c(receipt.paymentType).copy(alpha = 0.12f),
                        contentColor = fg.c(receipt.paymentType)
                    )
                    // The count is hidden for an empty list; the plural s is left off only for
                    // exactly one, so 1 item but 3 items.
                    if (receipt.items.isNotEmpty()) {
                        Text(
                            text = "${receipt.items.size} item${if (receipt.items.size != 1) "s" else ""}",
                            style = Typography.bodySmall,
                            color = AppColors.bodyTextColor
                        )
                    }
                }

                // The icon's size comes from AppColors3.iconPadding, and View is its accessibility
                // description.
                Icon(
                    imageVector = z1_2.b(),
                    contentDescription = "View",
                    modifier = Modifier.size(AppColors3.iconPadding),
                    tint = AppColors.bodyTextColor
                )
            }
        }
    }
}
