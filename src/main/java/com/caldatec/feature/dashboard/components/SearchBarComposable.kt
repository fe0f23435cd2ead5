/*
 * Lays out a horizontal search row: a 20 dp search icon tinted with the secondary text colour, an
 * 8 dp gap, then SearchField. The field displays uiState.query and forwards each edit to
 * onQueryChanged. The query text is not stored here, so the field shows whatever the caller's
 * state holds.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.R
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.DashboardSearchUiState
import kotlin.jvm.internal.Lambda

/**
 * Search bar row: a search icon followed by [SearchField], which takes
 * the remaining width.
 */
class SearchBarComposable(
    private val uiState: DashboardSearchUiState,
    private val onQueryChanged: (String) -> Unit,
    private val placeholder: String,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    /**
     * The Composer must be non-null, and the Int argument is ignored.
     */
    override fun invoke(p1: Composer?, p2: Int) = composed(p1!!) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's content description comes from the short search placeholder string
            // resource. It is independent of the placeholder text shown inside the field.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = androidx.compose.ui.res.stringResource(
                    R.string.search_placeholder_short
                ),
                modifier = Modifier.size(20.dp),
                tint = AppColors.textSecondary
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the field all the width left after the 16 dp side padding, the icon
            // and the spacer.
            SearchField(
                value = uiState.query,
                onValueChange = onQueryChanged,
                placeholder = placeholder,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
