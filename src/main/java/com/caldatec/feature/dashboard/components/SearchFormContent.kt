/*
 * Builds the quick-action form as a Column of three full-width xd.a fields spaced 12dp apart,
 * followed by up to two small text lines. Each field shows one of the view model's state values
 * and gets an updater built around the same view model, so typing writes back into that state and
 * the new value recomposes the form. The second field asks for a phone keyboard and the third for
 * an email keyboard. The selected sale and customer id lines appear only when their values are
 * non-null.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda

internal class SearchFormContent(
    private val viewModel: QuickActionsViewModel
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    
    override fun invoke(p1: Composer, p2: Int) = composed(p1) {
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // All five values are read at the top of the Column, so a change to any of them
                // recomposes the whole form.
                // The name: the field the save checks and sends (amount), not the expense description.
                val description = viewModel.amount.value
                // selectedSale also feeds the first field's seventh argument, which is true only
                // when a sale is selected and the amount is blank; a selected sale with an amount
                // of "  " gives true, and an empty amount with no sale gives false.
                val selectedSale = viewModel.selectedSale.value
                val note = viewModel.note.value
                val reference = viewModel.reference.value
                val customerId = viewModel.customerId.value
                
                // Trailing ints are the Compose changed and default masks
                xd.a(
                    description, SearchQueryUpdater(viewModel), Modifier.fillMaxWidth(), true, false, false,
                    selectedSale != null && description.isBlank(), null, null, ComponentLambdaSet1.thirdLambda,
                    null, null, null, false, 0, 0, null, null, null, null,
                    p1, 805309824, 0, 1047984
                )
                
                // Matches the first field's setup except that false stands in for the blank check,
                // and a phone keyboard is requested.
                xd.a(
                    note, SearchFilterUpdater(viewModel), Modifier.fillMaxWidth(), true, false, false,
                    false, null, null, ComponentLambdaSet1.fourthLambda,
                    null, null, null, false, 0, 0, null, null,
                    KeyboardOptions(keyboardType = KeyboardType.Phone), null,
                    p1, 805309824, 100663296, 785904
                )
                
                // SetSearchTextAction writes each new string straight into viewModel.reference,
                // which is the value this field shows.
                xd.a(
                    reference, SetSearchTextAction(viewModel), Modifier.fillMaxWidth(), true, false, false,
                    false, null, null, ComponentLambdaSet1.fifthLambda,
                    null, null, null, false, 0, 0, null, null,
                    KeyboardOptions(keyboardType = KeyboardType.Email), null,
                    p1, 805309824, 100663296, 785904
                )
                
                // Any non-null selected sale is shown in the badge color, even an empty string.
                if (selectedSale != null) {
                    Text(
                        text = selectedSale,
                        color = AppColors.badgeColor,
                        style = Typography.labelSmall
                    )
                }
                
                // A non-null customerId is drawn in the error color; null hides the line entirely.
                if (customerId != null) {
                    Text(
                        text = customerId,
                        color = AppColors.errorColor,
                        style = Typography.labelSmall
                    )
                }
            }
        } else {
            // When skipping, none of the five values are read in this pass and the previous form
            // stays on screen.
            p1.skipToGroupEnd()
        }
    }
}
