/*
 * Draws a full-width row with a label on the left and the savings amount without its sign on the
 * right, both in one colour, as a lambda that takes a Composer and change flags. The colour is
 * held as a Long with the packed bits of a Compose Color; the top-level overload turns a Color
 * into that form. invoke either runs the row or skips the group, depending on the flags.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import java.math.BigDecimal

internal class SavingsLabelContent(
    private val label: String,
    private val color: Long,
    private val currencySymbol: String,
    private val savings: BigDecimal,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(AppDimens.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Color(color.toULong()) rebuilds the colour from its bits: Color.value is a ULong,
            // and toLong followed by toULong keeps every bit, so the colour comes back exactly.
            Text(
                text = label,
                color = Color(color.toULong()),
                style = Typography.bodyMedium,
            )
            Text(
                text = "$currencySymbol ${savings.abs()}",
                color = Color(color.toULong()),
                style = Typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The row runs unless the masked flags equal 0x2 and the composer is skipping: a changed
        // value of 0x2 skips while skipping, while 0x0 or 0x4 always runs.
        if (((changed and 0xb) != 0x2) || !composer.skipping) {
            // The composable body is compiled to a (Composer, Int) function and runs with this composer.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** SavingsLabelContent with the colour as a Color (the price editor's caller passes one). */
internal fun SavingsLabelContent(label: String, color: Color, currencySymbol: String, savings: BigDecimal) =
    SavingsLabelContent(label, color.value.toLong(), currencySymbol, savings)
