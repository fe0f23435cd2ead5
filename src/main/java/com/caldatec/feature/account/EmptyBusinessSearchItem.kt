/*
 * Adds one lazy-list item that tells the user that no business matches the current search query,
 * centred with 32dp padding.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

fun LazyListScope.emptyBusinessSearchItem(state: BusinessSwitcherUiState) {
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The query goes between the quotes exactly as typed, so an empty query shows as an
            // empty pair of quotes.
            Text(
                "No businesses match \"${state.query}\"",
                color = AppColors.KGrayText,
                textAlign = TextAlign.Center,
                style = Typography.bodyMedium,
            )
        }
    }
}
