/*
 * Draws the dashboard's navigation drawer for callers that pass a composer and flags, and each
 * entry runs its body in that composer through runWith. a builds the sheet from top to bottom: a
 * header row, a scrolling list of section labels and items, an optional plan label and the fixed
 * shortcut rows. Items are drawn by d, which b forwards to, and c draws a section header through
 * NavItemContent. Every click goes straight to a caller callback, and nothing here keeps state.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.DeveloperMode
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.navigation.NavItem
import app.navigation.NavSection
import com.caldatec.feature.dashboard.components.NavItemContent

/** The dashboard's navigation drawer and its items, moved by R8 into this class. */
object af {
    /**
     * The drawer: app name, user (opens the profile menu), store switcher and bell, the navigation
     * sections, the current plan and the assistant, apps, support and dev tools shortcuts.
     */
    @JvmStatic
    fun a(
        navSections: List<*>,
        onItemClick: (Nothing) -> Unit,
        notificationCount: Int,
        userName: String,
        appName: String,
        onStoreSwitcherClick: () -> Unit,
        onNotificationsClick: () -> Unit,
        onProfileClick: () -> Unit,
        currentPlanLabel: String?,
        onAssistantClick: () -> Unit,
        onAppsClick: () -> Unit,
        onSupportClick: () -> Unit,
        storePickerRequired: Boolean,
        onDevToolsClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runWith(composer) {
        // Elements that are not NavSection, nulls included, are dropped without error.
        val sections = navSections.filterIsInstance<NavSection>()
        // The unchecked cast lets any callback type be passed in, but the callback must still
        // accept a NavItem when a row is tapped.
        @Suppress("UNCHECKED_CAST")
        val onItem = onItemClick as (NavItem) -> Unit
        ModalDrawerSheet(drawerContainerColor = AppColors.drawerContainerColor) {
            Text(appName, modifier = Modifier.padding(16.dp), style = Typography.titleLarge)
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name the rest of the row, which keeps the store and bell
                // buttons at its end; tapping the name calls onProfileClick.
                Text(userName, modifier = Modifier.weight(1f).clickable(onClick = onProfileClick), style = Typography.bodyMedium)
                IconButton(onClick = onStoreSwitcherClick) { Icon(Icons.Filled.Store, contentDescription = "Switch store") }
                // The badge appears only for a count above zero: 0 shows no badge and 3 shows 3.
                BadgedBox(badge = { if (notificationCount > 0) Badge { Text("$notificationCount") } }) {
                    IconButton(onClick = onNotificationsClick) { Icon(Icons.Filled.Notifications, contentDescription = "Notifications") }
                }
            }
            // Rows are placed by position (no keys): when the bootstrap's sections replace the fallback, the list stays
            // at its top instead of following a moved row.
            LazyColumn(Modifier.weight(1f)) {
                // Each section adds one label row plus one row per item, so two sections of 3 and
                // 2 items give 7 rows.
                for (section in sections) {
                    item {
                        Text(section.label, modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), style = Typography.labelSmall)
                    }
                    // Each row is drawn through d in the item's own composer, with no modifier and
                    // zero flags.
                    items(section.items.size) { index ->
                        d(section.items[index], onItem, null, currentComposer, 0, 0)
                    }
                }
            }
            // Bit 8 of default stands for currentPlanLabel, counting navSections as 0. When that
            // bit is set, for example with default = 256, the label stays hidden even if one was
            // passed.
            if (!default.isDefault(8) && currentPlanLabel != null) {
                Text(currentPlanLabel, modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.textSecondary, style = Typography.bodySmall)
            }
            // The three shortcut rows always show and are never marked selected.
            NavigationDrawerItem(label = { Text("AI Assistant") }, selected = false, onClick = onAssistantClick, icon = { Icon(Icons.Filled.SmartToy, null) })
            NavigationDrawerItem(label = { Text("Apps") }, selected = false, onClick = onAppsClick, icon = { Icon(Icons.Filled.Apps, null) })
            NavigationDrawerItem(label = { Text("Help & Support") }, selected = false, onClick = onSupportClick, icon = { Icon(Icons.AutoMirrored.Filled.HelpOutline, null) })
            // The Dev Tools row appears only when a callback is given.
            if (onDevToolsClick != null) {
                NavigationDrawerItem(label = { Text("Dev Tools") }, selected = false, onClick = onDevToolsClick, icon = { Icon(Icons.Filled.DeveloperMode, null) })
            }
        }
    }

    /** An item of a collapsible section. */
    @JvmStatic
    fun b(item: NavItem, onItemClick: (NavItem) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        d(item, onItemClick, modifier, composer, changed, default)

    /** A collapsible section's header; a tap opens or closes it. */
    @JvmStatic
    fun c(
        label: String,
        icon: ImageVector,
        expanded: Boolean,
        selected: Boolean,
        onToggle: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runWith(composer) {
        // The whole header is the tap target. expanded and selected only change how NavItemContent
        // draws it, and the open state lives with the caller.
        Box((modifier ?: Modifier).clickable(onClick = onToggle)) {
            NavItemContent(icon, selected, label, expanded).invoke(currentComposer, 0)
        }
    }

    /** A navigation item; a tap opens its destination. */
    @JvmStatic
    fun d(item: NavItem, onItemClick: (NavItem) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        runWith(composer) {
            // The row is highlighted when item.isActive is true; the icon has no description
            // because the label text already names it.
            NavigationDrawerItem(
                label = { Text(item.label) },
                selected = item.isActive,
                onClick = { onItemClick(item) },
                modifier = modifier ?: Modifier,
                icon = { Icon(item.icon, contentDescription = null) },
            )
        }
}
