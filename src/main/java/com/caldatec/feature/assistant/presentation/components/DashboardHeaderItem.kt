/*
 * Lazy-list item that draws the dashboard header as one row: an icon, the title text, a weighted
 * spacer and a reload button. The button's click handler is a ReloadDashboardAction built from the
 * reload callback and the shared selected-period state.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.z1_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class DashboardHeaderItem(private val onReload: (Int) -> Unit, private val selectedPeriod: MutableState<Int>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the change flags report no changed input and the composer allows skipping, the row
        // is not rebuilt and the previous output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Row(
            horizontalArrangement = l_2.a,
            verticalAlignment = b_2.Y
        ) {
            Icon(
                imageVector = z1_2.b(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.accent
            )
            Spacer(
                Modifier.width(AppDimens.spacingSmall)
            )
            Text(
                text = "Decisions Dashboard",
                style = Typography.titleMedium
            )
            // Weight 1f takes all leftover width, which pushes the reload button to the far end of
            // the row.
            Spacer(
                Modifier.weight(1f)
            )
            IconButton(
                onClick = remember(onReload) {
                    ReloadDashboardAction(onReload, selectedPeriod)
                },
                content = AssistantComposableLambdasC.reloadButtonContent
            )
        }
    }
}
