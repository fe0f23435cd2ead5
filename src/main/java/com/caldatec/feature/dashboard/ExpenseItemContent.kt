/*
 * Draws one expense row in Compose. The row holds a 40dp rounded icon tile, a weighted middle
 * column with the title and an optional category and payment line, and a right column with the
 * amount and an optional date. The output depends only on the expense and on a category name that
 * is supplied separately, not read from the expense. The row holds no state of its own, so each
 * invoke reads the fields again.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.mb
import com.google.android.gms.internal.mlkit_vision_barcode.w1_2
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.ExpenseResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppRadius
import com.caldatec.core.ui.theme.Typography

/** One expense row: icon, title with category and payment details, and the amount with its date. */
internal class ExpenseItemContent(
    private val expense: ExpenseResponse,
    private val categoryName: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = composed(composer) {
        Row(
            modifier = Modifier.padding(AppDimens.spacingMedium),
            verticalAlignment = androidx.compose.ui.b_2.Y,
        ) {
            // The tile has a fixed 40dp size and shows the shared icon content from
            // ExpenseItemComposables, so every row's icon has the same footprint.
            Surface(
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(AppRadius.medium),
                color = AppColors.iconBackground,
                content = ExpenseItemComposables.expenseIcon,
            )
            Spacer(modifier = Modifier.width(AppDimens.spacingMedium))

            Column(
                modifier = Modifier.weight(1.0f),
            ) {
                // Copying the value into a local lets the later null check smart-cast it to a
                // non-null String.
                val paymentMethod = expense.paymentMethod
                // A null title shows "Expense", and any title longer than two lines ends in an
                // ellipsis.
                Text(
                    text = expense.title ?: "Expense",
                    style = Typography.bodyMedium,
                    fontWeight = androidx.compose.ui.text.font.v.T,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                Row(
                    verticalAlignment = androidx.compose.ui.b_2.Y,
                ) {
                    // The category part needs only a non-null name; an empty string still shows
                    // the icon and an empty text.
                    if (categoryName != null) {
                        Icon(
                            imageVector = w1_2.a(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = AppColors.textTertiary,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = categoryName,
                            style = Typography.bodySmall,
                            color = AppColors.textSecondary,
                        )
                    }
                    if (paymentMethod != null) {
                        // The separator appears only when both parts are present. Category "Fuel"
                        // with payment "Cash" reads "Fuel  |  Cash"; payment alone has no leading
                        // separator.
                        if (categoryName != null) {
                            Text(
                                text = "  |  ",
                                style = Typography.bodySmall,
                                color = AppColors.textTertiary,
                            )
                        }
                        Icon(
                            imageVector = mb.c(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = AppColors.textTertiary,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = paymentMethod,
                            style = Typography.bodySmall,
                            color = AppColors.textSecondary,
                        )
                    }
                }
            }

            // This column comes after the weighted column, so it keeps its natural width.
            Column(
                horizontalAlignment = androidx.compose.ui.b_2.c0,
            ) {
                // Currency falls back to "KES" and formattedAmount falls back to the raw amount.
                // Currency "USD" with formattedAmount "1,200.00" gives "USD 1,200.00".
                xd.f("${expense.currency ?: "KES"} ${expense.formattedAmount ?: expense.amount}")
                // take(10) keeps at most the first ten characters without parsing, so a longer
                // timestamp string is cut and a shorter one is shown whole.
                expense.date?.let { date ->
                    Text(
                        text = date.take(10),
                        style = Typography.labelSmall,
                        color = AppColors.textTertiary,
                    )
                }
            }
        }
    }
}
