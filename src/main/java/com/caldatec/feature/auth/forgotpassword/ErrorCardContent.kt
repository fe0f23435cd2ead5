package com.caldatec.feature.auth.forgotpassword

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Content of the error card: the centered error message.
 */
private fun ErrorCardContent(error: String): @Composable ColumnScope.() -> Unit = {
    Text(
        text = error,
        modifier = Modifier.padding(12.dp),
        color = AppColors.error,
        textAlign = TextAlign.Center,
        style = Typography.bodySmall,
    )
}
