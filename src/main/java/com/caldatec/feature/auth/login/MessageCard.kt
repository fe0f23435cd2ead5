/*
 * Shows a message as centred, small, error-coloured text with 12dp padding. It is meant to be
 * called inside a Column, with that column's scope passed in.
 */
package com.caldatec.feature.auth.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

class MessageCard(
    private val message: String,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER")
        scope: ColumnScope,
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(12.dp),
            color = AppColors.Error,
            textAlign = TextAlign.Center,
            style = AppTypography.BodySmall,
        )
    }
}
