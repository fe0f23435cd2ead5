/*
 * Builds a single-line search row: the icon from hc.b(), then a text field that shows searchQuery,
 * reports each edit through onSearchChange and calls onSearchEnter when the keyboard's search
 * action fires. The field is controlled, so its text changes only when the caller passes a new
 * searchQuery back in. invoke runs the row with the given composer or skips it, depending on the
 * change flags.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal class SearchFieldContent(
    private val onSearchEnter: () -> Unit,
    private val searchQuery: String,
    private val onSearchChange: (String) -> Unit,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, accessibility services get no label for this icon.
            Icon(
                imageVector = hc.b(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppColors.onSurfaceVariant,
            )
            Spacer(Modifier.width(8.dp))
            // remember keyed on onSearchEnter keeps the same SearchEnterHandler across
            // recompositions and builds a new one only when a different callback arrives.
            val focusSearchIme = androidx.compose.runtime.remember(onSearchEnter) { SearchEnterHandler(onSearchEnter) }
            // weight(1F) gives the field all the width left after the 18dp icon and 8dp spacer;
            // ImeAction.Search puts a search key on the keyboard, singleLine stops Enter from
            // adding a line break, and the decoration box is built from SearchFieldPlaceholder
            // with the current query.
            BasicTextField(
                value = searchQuery,
                onValueChange = onSearchChange,
                modifier = Modifier.weight(1F),
                enabled = true,
                textStyle =
                    Typography.bodyMedium.copy(
                        color = AppColors.onSurface,
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                keyboardActions =
                    KeyboardActions(
                        onSearch = focusSearchIme,
                    ),
                singleLine = true,
                decorationBox = androidx.compose.material3.uncheckedCast(SearchFieldPlaceholder(searchQuery)),
            )
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // If the masked flags equal 0x2 and the composer is skipping, the row is not drawn again
        // and control jumps to the group end; any other flags run it.
        if (((changed and 0xb) != 0x2) || !composer.skipping) {
            // The composable body is compiled to a (Composer, Int) function and runs with this composer.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
