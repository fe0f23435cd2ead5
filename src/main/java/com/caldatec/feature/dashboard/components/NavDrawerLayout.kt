/*
 * Lays out the navigation drawer sheet inside a width-constrained box. The instance is itself the
 * composable lambda, so its constructor values are the captured state, and invoke runs with the
 * box scope, the Composer and a changed-flag word. The flag word decides whether the body can be
 * skipped. Otherwise the sheet width is recomputed from the current constraints and orientation,
 * and every other value is handed unchanged to DrawerSheetContent for the sheet's body.
 */
package com.caldatec.feature.dashboard.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.j8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import app.navigation.NavSection

internal class NavDrawerLayout(
    private val configuration: Configuration,
    private val storePickerRequired: Boolean,
    private val onStoreSwitcherClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val appName: String,
    private val onNotificationsClick: () -> Unit,
    private val notificationCount: Int,
    private val userName: String,
    private val navSections: List<NavSection>,
    private val flattenSectionIds: Set<String>,
    private val expandedSections: androidx.compose.runtime.snapshots.c0_2,
    private val onItemClick: (Nothing) -> Unit,
    private val currentPlanLabel: String,
    private val onAssistantClick: () -> Unit,
    private val onAppsClick: () -> Unit,
    private val onDevToolsClick: () -> Unit,
    private val onSupportClick: () -> Unit
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(p0: BoxWithConstraintsScope, p1: Composer, p2: Int) {
        var changed = p2
        // If no bit in 0xe is set, nothing is known yet about whether the scope p0 changed, so the
        // composer is asked and 0x4 (changed) or 0x2 (same) is recorded.
        if ((changed and 0xe) == 0) {
            changed = changed or if (p1.changed(p0)) 0x4 else 0x2
        }
        // The body is skipped only if the masked flags equal exactly 0x12 and the composer is
        // skipping; p2 = 0x10 with an unchanged scope becomes 0x12 and can skip, while a changed
        // scope gives 0x14 and always runs.
        if ((changed and 0x5b) == 0x12 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Any orientation other than landscape, an undefined one included, takes the portrait
            // fraction and cap.
            val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val widthFraction = if (isLandscape) 0.48f else 0.84f
            val maxWidth = if (isLandscape) 320.dp else 360.dp
            // The drawer takes a fraction of the available width, capped per orientation
            val availableWidth = p0.maxWidth * widthFraction
            // Portrait with 400dp available gives 336dp, under the 360dp cap; landscape with 800dp
            // gives 384dp, so the 320dp cap applies.
            val drawerWidth = if (availableWidth < maxWidth) availableWidth else maxWidth
            // Configuration is the one field not forwarded to DrawerSheetContent; it only picks
            // the width above.
            j8.b(
                1,
                1597440,
                40,
                AppColors.drawerContainerColor,
                0L,
                null,
                p1,
                p1_2.p(Modifier, drawerWidth),
                r0.e_2.b(0.0f, AppColors2.drawerColor, 9),
                i_2.b(
                    p1,
                    272946620,
                    DrawerSheetContent(
                        storePickerRequired = storePickerRequired,
                        onStoreSwitcherClick = onStoreSwitcherClick,
                        onProfileClick = onProfileClick,
                        appName = appName,
                        onNotificationsClick = onNotificationsClick,
                        notificationCount = notificationCount,
                        userName = userName,
                        navSections = navSections,
                        flattenSectionIds = flattenSectionIds,
                        expandedSections = expandedSections,
                        onItemClick = onItemClick,
                        currentPlanLabel = currentPlanLabel,
                        onAssistantClick = onAssistantClick,
                        onAppsClick = onAppsClick,
                        onDevToolsClick = onDevToolsClick,
                        onSupportClick = onSupportClick
                    )
                )
            )
        }
    }
}
