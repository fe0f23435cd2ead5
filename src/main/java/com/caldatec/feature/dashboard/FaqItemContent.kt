/*
 * Draws one FAQ entry: a header row with a leading icon, the question and a chevron, and beneath
 * it the answer, shown only while the shared expanded flag is true. The class only reads expanded,
 * so whoever owns that state controls the toggle, and the chevron, its label and the answer block
 * all follow that one value.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.pa_2
import com.google.android.gms.internal.mlkit_vision_barcode.qa_2
import com.google.android.gms.internal.mlkit_vision_barcode.x0_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class FaqItemContent(
    private val faq: FaqItem,
    private val expanded: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(AppDimens.SpacingMedium)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative icon with no content description, so screen readers skip it.
                Icon(
                    imageVector = x0_2.b(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.Primary
                )
                Spacer(modifier = Modifier.width(AppDimens.SpacingSmall))
                // weight(1f) gives the question all the space left between the two fixed 20 dp
                // icons, so a long question wraps instead of pushing the chevron off the row.
                Text(
                    text = faq.question,
                    modifier = Modifier.weight(1f),
                    color = AppColors.TextPrimary,
                    style = Typography.BodyMedium,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                )
                // The icon and its label both switch on expanded, so the label reads Collapse
                // while the answer is shown and Expand while it is hidden.
                Icon(
                    imageVector = if (expanded.value) pa_2.a() else qa_2.b(),
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.TextTertiary
                )
            }

            // The spacers, divider and answer are emitted only when expanded, so a collapsed item
            // is just the header row.
            if (expanded.value) {
                Spacer(modifier = Modifier.height(AppDimens.SpacingSmall))
                HorizontalDivider(color = AppColors.Divider)
                Spacer(modifier = Modifier.height(AppDimens.SpacingSmall))
                Text(
                    text = faq.answer,
                    color = AppColors.TextSecondary,
                    style = Typography.BodyMedium
                )
            }
        }
    }
}
