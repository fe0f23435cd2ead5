/*
 * Renders a padded block with an optional bold heading above body text; the heading always uses
 * the theme's title colour, while the caller picks the body colour.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
internal fun AccountInfoSection(
    title: String?,
    text: String,
    textColor: Color,
) {
    Column(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 11.dp),
    ) {
        // A null title drops both the heading and its 2dp spacer, so the body starts right at the
        // top padding.
        if (title != null) {
            Text(
                title,
                color = AppColors.titleText,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(2.dp))
        }
        Text(text, color = textColor, style = Typography.bodyText)
    }
}
