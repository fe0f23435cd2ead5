/*
 * Renders a support action's icon at a fixed 22 dp size, centred inside a Box.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ActionIconLambda(action: SupportAction) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            action.icon,
            contentDescription = action.title,
            tint = action.color,
            modifier = Modifier.size(22.dp),
        )
    }
}
