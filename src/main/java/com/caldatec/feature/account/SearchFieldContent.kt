/*
 * Provides a single-line search box bound to state.query. Each edit is passed to onQueryChange,
 * and the keyboard's Search action calls onSearch. The field only displays what state.query holds,
 * so typed text appears only after the caller feeds the updated query back in.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Content

@Composable
private fun SearchField(
    state: BusinessSwitcherUiState,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
) {
    BasicTextField(
        value = state.query,
        onValueChange = onQueryChange,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        textStyle = Content,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        decorationBox = { innerTextField ->
            Box {
                // The placeholder shows only while the query is empty. It is drawn first in the
                // Box, so the text field sits on top of it.
                if (state.query.isEmpty()) {
                    Text(
                        "Search businesses...",
                        style = Content,
                        color = AppColors.OnSurfaceMuted,
                    )
                }
                // The decoration box must call innerTextField. Without this call, no editable text
                // or cursor would be drawn.
                innerTextField()
            }
        },
    )
}
